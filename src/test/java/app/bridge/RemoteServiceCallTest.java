/*
 * Checks that accepting a client backed by a sign-in service completes the given completion
 * source's task by the time accept returns.
 */
package app.bridge;

import static org.junit.Assert.assertTrue;

import com.google.android.gms.signin.internal.SignInService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import services.RequestParams;
import services.ServiceApi;
import services.ServiceClient;
import tasks.CompletionSource;

@RunWith(RobolectricTestRunner.class)
public class RemoteServiceCallTest {
    @Test
    public void acceptTransactsToSignInServiceWhichAnswersThroughCallback() {
        CompletionSource completion = new CompletionSource();
        new ChannelHandler(new ServiceApi(), new RequestParams()).accept(new ServiceClient(new SignInService()), completion);
        assertTrue(completion.task.complete);
    }
}
