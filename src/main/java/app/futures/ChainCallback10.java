/*
 * Signals a value-less call's outcome to the listener; success adds a null placeholder at index 0
 * of the caller's results list before passing that list.
 */
package app.futures;

import java.util.ArrayList;

import listeners.Listeners;

public class ChainCallback10 implements Messages.VoidCallback {

    public final ArrayList results;
    public final Listeners.Listener listener;

    public ChainCallback10(final ArrayList results, final Listeners.Listener listener) {
        this.results = results;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        this.results.add(0, null);
        this.listener.accept(this.results);
    }

    @Override
    public void onFailure(final Throwable error) {
        // Results are left as they were when the call fails.
        final ArrayList errors = Messages.errorList(error);
        this.listener.accept(errors);
    }
}
