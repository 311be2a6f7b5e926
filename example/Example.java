import java.util.ArrayList;

import app.futures.ChainCallback05;
import app.futures.ChainCallback09;
import listeners.Listeners;

/**
 * A caller's part: one results list, a listener that prints what it is handed,
 * and the callbacks an asynchronous call would complete.
 */
public class Example {

    public static void main(final String[] args) {
        final ArrayList results = new ArrayList();
        final Listeners.Listener listener = list -> System.out.println(list);

        final ChainCallback09 text = new ChainCallback09(results, listener);
        text.onSuccess("first");
        text.onSuccess("second");
        new ChainCallback05(results, listener).onSuccess();
        text.onFailure(new IllegalStateException("connection lost"));
        System.out.println("results after the failure: " + results);
    }
}
