/*
 * Passes a String result or an error on to the listener; successes pile up at the front of the
 * caller's results list, newest first.
 */
package app.futures;

import java.util.ArrayList;

import listeners.Listeners;

public class ChainCallback15 implements Messages.Callback<String> {

    public final ArrayList results;
    public final Listeners.Listener listener;

    public ChainCallback15(final ArrayList results, final Listeners.Listener listener) {
        this.results = results;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final String s) {
        this.prependResult(s);
    }

    @Override
    public void onFailure(final Throwable error) {
        // Failure reports only the converted errors and does not modify results.
        final ArrayList errors = Messages.errorList(error);
        this.listener.accept(errors);
    }

    public void prependResult(final String result) {
        this.results.add(0, result);
        this.listener.accept(this.results);
    }
}
