/*
 * Forwards one Entry outcome to the listener: success puts the entry at index 0 of the caller's
 * results list, failure passes an error list instead.
 */
package app.futures;

import java.util.ArrayList;

import listeners.Listeners;

public class ListCallback03 implements Messages.Callback<Messages.Entry> {

    public final ArrayList results;
    public final Listeners.Listener listener;

    public ListCallback03(final ArrayList results, final Listeners.Listener listener) {
        this.results = results;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final Messages.Entry entry) {
        this.prependResult(entry);
    }

    @Override
    public void onFailure(final Throwable error) {
        final ArrayList errors = Messages.errorList(error);
        this.listener.accept(errors);
    }

    /**
     * The list is mutated in place and passed as is: [a] becomes [e, a].
     */
    public void prependResult(final Messages.Entry entry) {
        this.results.add(0, entry);
        this.listener.accept(this.results);
    }
}
