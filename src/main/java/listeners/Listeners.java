package listeners;

import java.util.ArrayList;

/**
 * Where the callbacks report to; the library's caller implements {@link Listener}.
 */
public final class Listeners {

    public interface Listener {
        /** Takes the shared results list on success, or a separate error list on failure. */
        void accept(ArrayList list);
    }
}
