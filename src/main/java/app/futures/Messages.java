package app.futures;

import java.util.ArrayList;

/**
 * The types the callbacks share: the two callback interfaces, the values they report
 * and the error list a failure hands to the listener.
 */
public final class Messages {

    public interface Callback<T> {
        void onSuccess(T result);

        void onFailure(Throwable error);
    }

    public interface VoidCallback {
        void onSuccess();

        void onFailure(Throwable error);
    }

    public static class Response {
    }

    public static class Entry {
    }

    public static class Summary {
    }

    public static class Details {
    }

    /**
     * A new list, never the results list, that tells what failed: [class name, message].
     */
    public static ArrayList errorList(final Throwable error) {
        final ArrayList errors = new ArrayList();
        errors.add(error.getClass().getName());
        errors.add(error.getMessage());
        return errors;
    }
}
