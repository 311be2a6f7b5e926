/*
 * Delivers one asynchronous Summary to the listener by prepending it to the caller's results list;
 * on failure the listener gets an error list instead.
 */
package app.futures;

import java.util.ArrayList;

import listeners.Listeners;

public class ListCallback07 implements Messages.Callback<Messages.Summary> {

    public final ArrayList results;
    public final Listeners.Listener listener;

    public ListCallback07(final ArrayList results, final Listeners.Listener listener) {
        this.results = results;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final Messages.Summary summary) {
        this.prependResult(summary);
    }

    @Override
    public void onFailure(final Throwable error) {
        final ArrayList errors = Messages.errorList(error);
        this.listener.accept(errors);
    }

    /**
     * Earlier entries shift right by one: [a, b] becomes [s, a, b].
     */
    public void prependResult(final Messages.Summary summary) {
        this.results.add(0, summary);
        this.listener.accept(this.results);
    }
}
