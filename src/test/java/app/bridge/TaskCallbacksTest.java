/*
 * Checks how a ChannelHandler answers callbacks, depending on the kind number it is built with and
 * the object it wraps: completing a task, running a pending task, ignoring a success while closing
 * only through closeSilently, forwarding a value, logging an error, and handing back its target
 * from create.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import capture.CloseableResource;
import components.ComponentContainer;
import consumers.ValueConsumer;
import handlers.TaggedHandler;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import runners.PendingTask;
import tasks.CompletionSource;

@RunWith(RobolectricTestRunner.class)
public class TaskCallbacksTest {
    @Test
    public void callbacksByKind() {
        CompletionSource completion = new CompletionSource();
        new ChannelHandler(12, new TaggedHandler(0, completion)).onSuccess(null);
        assertTrue(completion.task.complete);

        int[] calls = {0, 0};
        // Each success runs the pending task once.
        new ChannelHandler(13, (PendingTask) () -> calls[0]++).onSuccess(null);
        assertEquals(1, calls[0]);

        // Kind 14 ignores a success; closeSilently closes and rethrows the close failure as is.
        IOException failure = new IOException("close failed");
        ChannelHandler closer = new ChannelHandler(14, (CloseableResource) () -> {
            calls[1]++;
            throw failure;
        });
        closer.onSuccess(null);
        assertEquals(0, calls[1]);
        try {
            closer.closeSilently(new IllegalStateException("ignored"));
            fail();
        } catch (Exception e) {
            assertSame(failure, e);
        }
        // The success above left the resource alone, so the close inside closeSilently is its only
        // close.
        assertEquals(1, calls[1]);

        List<Object> values = new ArrayList<>();
        new ChannelHandler(13, (ValueConsumer) values::add).onCamerasChanged("value");
        assertEquals(List.of("value"), values);

        IllegalStateException error = new IllegalStateException("boom");
        // With nothing wrapped, an error is only logged under the ObserverToConsumerAdapter tag,
        // with the throwable kept.
        new ChannelHandler(13, null).onError(error);
        assertSame(error, ShadowLog.getLogsForTag("ObserverToConsumerAdapter").get(0).throwable);

        Object target = new Object();
        // create returns the wrapped object itself for the given container.
        assertSame(target, new ChannelHandler(13, target).create(new ComponentContainer()));
    }
}
