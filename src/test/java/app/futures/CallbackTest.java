/*
 * Checks every callback constructor, grouped by the type of value it accepts, against the shared
 * results list and the listener. On success, the value must go to the front of the results list
 * and that same list must be handed to the listener. On failure, the listener must get a new error
 * list and the results must stay unchanged. Each group holds constructor references that take
 * (results, listener), so one helper loop drives every constructor of a type. The listener records
 * each handed list in a shared field, which the loops clear before each new callback so that
 * counts start from zero.
 */
package app.futures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

import org.junit.jupiter.api.Test;

import listeners.Listeners;

class CallbackTest {

    /**
     * Constructor references fit BiFunction because each callback takes the results list and then
     * the listener; the groups are split by type parameter so that the helper can pass a value of
     * the matching type.
     */
    private static final List<BiFunction<ArrayList, Listeners.Listener, Messages.Callback<Messages.Response>>> RESPONSE =
            List.of(ChainCallback01::new, ChainCallback02::new, ChainCallback03::new, ChainCallback04::new,
                    ChainCallback20::new, ChainCallback21::new, ChainCallback22::new, ListCallback08::new,
                    ListCallback09::new, ListCallback10::new, ListCallback11::new, ListCallback14::new);
    private static final List<BiFunction<ArrayList, Listeners.Listener, Messages.Callback<Messages.Entry>>> ENTRY =
            List.of(ListCallback01::new, ListCallback02::new, ListCallback03::new, ListCallback04::new,
                    ListCallback12::new);
    private static final List<BiFunction<ArrayList, Listeners.Listener, Messages.Callback<Messages.Summary>>> SUMMARY =
            List.of(ListCallback07::new);
    private static final List<BiFunction<ArrayList, Listeners.Listener, Messages.Callback<Messages.Details>>> DETAILS =
            List.of(ChainCallback18::new);
    private static final List<BiFunction<ArrayList, Listeners.Listener, Messages.Callback<String>>> STRING =
            List.of(ChainCallback09::new, ChainCallback11::new, ChainCallback12::new, ChainCallback13::new,
                    ChainCallback15::new);
    private static final List<BiFunction<ArrayList, Listeners.Listener, Messages.Callback<List>>> LIST =
            List.of(ChainCallback06::new);
    private static final List<BiFunction<ArrayList, Listeners.Listener, Messages.VoidCallback>> VOID =
            List.of(ChainCallback05::new, ChainCallback07::new, ChainCallback08::new, ChainCallback10::new,
                    ChainCallback14::new, ChainCallback16::new, ChainCallback17::new, ChainCallback19::new,
                    ListCallback05::new, ListCallback06::new, ListCallback13::new);

    /** Every list the listener is handed, in order. */
    private final ArrayList handed = new ArrayList();
    private final Listeners.Listener listener = this.handed::add;

    private <T> void assertPrepends(final List<BiFunction<ArrayList, Listeners.Listener, Messages.Callback<T>>> makers,
            final T value) {
        for (final BiFunction<ArrayList, Listeners.Listener, Messages.Callback<T>> maker : makers) {
            // A fresh two-item list for each maker: after onSuccess("s"), for example, the
            // expected list is [s, a, b], which shows insertion at index 0 rather than appending.
            final ArrayList results = new ArrayList(List.of("a", "b"));
            this.handed.clear();
            maker.apply(results, this.listener).onSuccess(value);
            assertEquals(Arrays.asList(value, "a", "b"), results);
            assertEquals(1, this.handed.size());
            // assertSame, not assertEquals: the listener must receive the results list itself, not
            // an equal copy.
            assertSame(results, this.handed.get(0));
        }
    }

    @Test
    void reportsResponse() {
        this.assertPrepends(RESPONSE, new Messages.Response());
    }

    @Test
    void reportsEntry() {
        this.assertPrepends(ENTRY, new Messages.Entry());
    }

    @Test
    void reportsSummary() {
        this.assertPrepends(SUMMARY, new Messages.Summary());
    }

    @Test
    void reportsDetails() {
        this.assertPrepends(DETAILS, new Messages.Details());
    }

    @Test
    void reportsString() {
        this.assertPrepends(STRING, "s");
    }

    @Test
    void reportsListAsOneElement() {
        // The list value counts as one element: the expected results are [[x, y], a, b], with x
        // and y not spread in.
        this.assertPrepends(LIST, List.of("x", "y"));
    }

    @Test
    void completionTakesOneNullSlotPerSuccess() {
        for (final BiFunction<ArrayList, Listeners.Listener, Messages.VoidCallback> maker : VOID) {
            final ArrayList results = new ArrayList(List.of("a"));
            this.handed.clear();
            final Messages.VoidCallback callback = maker.apply(results, this.listener);
            callback.onSuccess();
            callback.onSuccess();
            // Two completions put two nulls in front of "a"; the listener is handed a list twice,
            // and the second one is the results list itself.
            assertEquals(Arrays.asList(null, null, "a"), results);
            assertEquals(2, this.handed.size());
            assertSame(results, this.handed.get(1));
        }
    }

    @Test
    void failureHandsSeparateErrorListAndKeepsResults() {
        // Wildcards let groups with different value types share one loop, since onFailure takes
        // only a Throwable whatever the type.
        final List<List<? extends BiFunction<ArrayList, Listeners.Listener, ? extends Messages.Callback<?>>>> valued =
                List.of(RESPONSE, ENTRY, SUMMARY, DETAILS, STRING, LIST);
        final Exception error = new IllegalStateException("boom");
        // One results list is shared by every maker, so a failure that changed it would show in
        // the final assertion.
        final ArrayList results = new ArrayList(List.of("a"));
        for (final List<? extends BiFunction<ArrayList, Listeners.Listener, ? extends Messages.Callback<?>>> makers : valued) {
            for (final BiFunction<ArrayList, Listeners.Listener, ? extends Messages.Callback<?>> maker : makers) {
                maker.apply(results, this.listener).onFailure(error);
            }
        }
        for (final BiFunction<ArrayList, Listeners.Listener, Messages.VoidCallback> maker : VOID) {
            maker.apply(results, this.listener).onFailure(error);
        }
        // 36 is the sum of the group sizes: 12+5+1+1+5+1 valued makers plus 11 void ones, with one
        // handed list per failure.
        assertEquals(36, this.handed.size());
        for (final Object errors : this.handed) {
            assertNotSame(results, errors);
            // Each error list holds the exception's class name followed by its message, and must
            // be a different object from the results list.
            assertEquals(List.of("java.lang.IllegalStateException", "boom"), errors);
        }
        assertEquals(List.of("a"), results);
    }
}
