/*
 * Feeds one asynchronous List result to the listener by prepending it to the caller's results
 * list; a failure sends an error list instead.
 */
package app.futures;

import java.util.ArrayList;
import java.util.List;

import listeners.Listeners;

public class ChainCallback06 implements Messages.Callback<List> {

    public final ArrayList results;
    public final Listeners.Listener listener;

    public ChainCallback06(final ArrayList results, final Listeners.Listener listener) {
        this.results = results;
        this.listener = listener;
    }

    @Override
    public void onSuccess(final List objectList) {
        this.prependResult(objectList);
    }

    @Override
    public void onFailure(final Throwable error) {
        final ArrayList errors = Messages.errorList(error);
        this.listener.accept(errors);
    }

    /**
     * The whole List becomes one element, not its items: [a] becomes [[p, q], a].
     */
    public void prependResult(final List result) {
        this.results.add(0, result);
        this.listener.accept(this.results);
    }
}
