/*
 * Routes one Response result or error to the listener, growing the caller's results list by one
 * entry at the front on success.
 */
package app.futures;

import java.util.ArrayList;

import listeners.Listeners;

public class ListCallback14 implements Messages.Callback<Messages.Response> {

    public final ArrayList results;
    public final Listeners.Listener listener;

    public ListCallback14(final ArrayList results, final Listeners.Listener listener) {
        this.results = results;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final Messages.Response response) {
        this.prependResult(response);
    }

    @Override
    public void onFailure(final Throwable error) {
        final ArrayList errors = Messages.errorList(error);
        this.listener.accept(errors);
    }

    /**
     * For example [a, b] becomes [r, a, b], and the listener gets that same list.
     */
    public void prependResult(final Messages.Response response) {
        this.results.add(0, response);
        this.listener.accept(this.results);
    }
}
