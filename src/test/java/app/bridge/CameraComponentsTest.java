/*
 * Builds camera and use-case components over a Robolectric camera service that holds one camera,
 * "0", and checks what their providers resolve to. Each provider's get returns an object assembled
 * from the shared app component and backend, so the tests read the wiring through casts to the
 * concrete classes. The session factory is chosen from the graph mode and the API level when the
 * graph is resolved, and each control mode comes from the quirk lists present when that control is
 * resolved. Tests that change the API level or the device-wide quirk list put them back in a
 * finally block.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adapter.CameraStateRegistry;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import callbacks.LinkedCallback;

import camera.DeviceMetadata;
import camera.GraphConfig;
import camera.GraphId;
import camera.GraphListener;
import camera.PipeHandle;

import config.CameraScopeConfig;

import control.FlashControl;
import control.MeteringControl;
import control.TorchControl;
import control.UseCaseManager;
import control.UseCaseThreads;

import core.Quirks;
import core.ThreadConfig;

import coroutines.ExecutorDispatcher;

import extensions.ExtensionMode;

import graph.DeviceController;
import graph.ExtensionSessionFactory;
import graph.GraphRegistry;
import graph.GraphSession;
import graph.HighSpeedSessionFactory;
import graph.OutputConfigSessionFactory;
import graph.StandardSessionFactory;

import ids.CameraIds;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import lifecycle.StateRegistry;

import options.QuirkMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import pipe.CameraBackend;
import pipe.Threads;

import quirks.CameraQuirks;
import quirks.DeviceQuirks;

import scopes.ScopeHandle;

import streams.CameraGraphCore;

import usecase.UseCaseComponent;
import usecase.UseCaseScope;

@RunWith(RobolectricTestRunner.class)
public class CameraComponentsTest {
    /**
     * Runs each task on the calling thread, so work handed to the dispatcher is done before the
     * call that posted it returns.
     */
    private final Executor executor = Runnable::run;
    private final CameraBackend backend = new CameraBackend(RuntimeEnvironment.getApplication());
    private final AppComponent app = new AppComponent(RuntimeEnvironment.getApplication(), new Threads(new ExecutorDispatcher(executor)), backend);
    private final CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();

    {
        // Registers camera "0" with the shadowed CameraManager in every fresh test instance, so
        // lookups of "0" find these characteristics and no other id exists.
        shadowOf(backend.manager).addCamera("0", characteristics);
    }

    /**
     * Builds a camera component for camera "0" with the given graph mode and listeners and a new
     * graph id.
     */
    private CameraComponent camera(int mode, List<?> listeners) {
        return new CameraComponent(app, new CameraScopeConfig(new GraphConfig("0", mode, listeners), new GraphId()));
    }

    /**
     * Fills the holder before the scope is built from it; the processor is set last because
     * LinkedCallback takes the finished component, which itself takes the scope.
     */
    private UseCaseComponent useCase(String cameraId) {
        GraphConfigHolder holder = new GraphConfigHolder();
        holder.id = RuntimeEnvironment.getApplication();
        holder.config = new ThreadConfig(executor);
        holder.graph = new PipeHandle(backend);
        holder.state = new CameraStateRegistry();
        holder.registry = new StateRegistry();
        UseCaseScope scope = new UseCaseScope(holder);
        UseCaseComponent component = new UseCaseComponent(scope, new CameraIds(cameraId), new ExtensionMode());
        holder.processor = new LinkedCallback(scope, 2, component);
        return component;
    }

    @Test
    public void graphSessionIsBuiltFromItsDependenciesAndRegistered() {
        CameraComponent camera = camera(0, Collections.emptyList());
        GraphSession session = (GraphSession) camera.graph.get();
        // A second get hands back the same session, and the registry lists exactly that one graph.
        assertSame(session, camera.graph.get());
        assertEquals(List.of(session), ((GraphRegistry) camera.registry.get()).graphs);
        assertSame(camera.processor.get(), session.processor);
        assertEquals("0", ((DeviceController) session.controller).cameraId);
        assertEquals("CXCP-Camera2Controller", ((ScopeHandle) session.scope).name);
        // Mode 0 gives the output-configuration factory at the runner's API level, while the same
        // mode at API 27 gives a standard factory, as the API-level test shows.
        assertTrue(session.sessionFactory instanceof OutputConfigSessionFactory);
    }

    @Test
    public void cameraBindingsResolve() {
        GraphListener own = new GraphListener() {};
        CameraComponent camera = camera(0, List.of(own));
        Object hub = camera.listenerHub.get();
        // Listener order is fixed: the hub first, the frame distributor second, then the listeners
        // given in the graph config.
        assertEquals(Arrays.asList(hub, camera.frameDistributor.get(), own), camera.listeners.get());
        CameraGraphCore core = (CameraGraphCore) camera.graphCore.get();
        assertSame(characteristics, ((DeviceMetadata) core.metadata).characteristics);
        assertSame(camera.graph.get(), core.graph);
        assertEquals("CXCP-Graph", ((ScopeHandle) core.scope).name);
        // Building with a null graph config succeeds; the failure shows only when the stream graph
        // is resolved.
        CameraComponent noConfig = new CameraComponent(app, new CameraScopeConfig(null, new GraphId()));
        assertThrows(NullPointerException.class, noConfig.streamGraph::get);
    }

    @Test
    public void useCaseBindingsResolve() {
        UseCaseComponent component = useCase("0");
        Set<?> controls = (Set<?>) ((UseCaseManager) component.useCaseManager.get()).controlSet;
        // The control set holds nine controls, the torch control among them, and refuses changes.
        assertEquals(9, controls.size());
        assertTrue(controls.contains(component.torchControl.get()));
        assertThrows(UnsupportedOperationException.class, controls::clear);
        assertEquals("CXCP-UseCase-0", ((ScopeHandle) ((UseCaseThreads) component.threads.get()).scope).name);
        assertSame(backend.lookup("0"), component.metadata.get());
        assertSame(characteristics, ((DeviceMetadata) backend.lookup("0")).characteristics);
        // An id the backend doesn't know gives null metadata, and so does a known id once the
        // backend's doNotDisturb flag is set; a null id fails only when the id provider is
        // resolved.
        assertNull(useCase("7").metadata.get());
        backend.doNotDisturb = true;
        assertNull(useCase("0").metadata.get());
        assertThrows(NullPointerException.class, useCase(null).cameraIdProvider::get);
    }

    @Test
    public void sessionFactoryFollowsModeAndApiLevel() {
        // Keeps the starting API level, because setStaticField changes it for everything that runs
        // later in this process.
        int sdk = Build.VERSION.SDK_INT;
        try {
            // Mode 2 needs API 31 and at API 30 yields no factory plus a warning; mode 1 switches
            // from the output-configuration factory to the high-speed one below API 28; mode 0 at
            // API 27 gives a standard factory of variant 1.
            assertTrue(factory(2, 31) instanceof ExtensionSessionFactory);
            assertNull(factory(2, 30));
            assertEquals("Cannot use Extension sessions below Android S", ShadowLog.getLogsForTag("Warnings").get(0).msg);
            assertTrue(factory(1, 28) instanceof OutputConfigSessionFactory);
            assertTrue(factory(1, 27) instanceof HighSpeedSessionFactory);
            assertEquals(1, ((StandardSessionFactory) factory(0, 27)).variant);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * Sets the API level before the component is built, so the factory picked while resolving the
     * graph sees it.
     */
    private Object factory(int mode, int sdk) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        return ((GraphSession) camera(mode, Collections.emptyList()).graph.get()).sessionFactory;
    }

    @Test
    public void quirksPickFlashTorchAndRegionModes() {
        UseCaseComponent plain = useCase("0");
        assertEquals(QuirkMode.NORMAL_FLASH, ((FlashControl) plain.flashControl.get()).flashMode);
        assertEquals(QuirkMode.TORCH_OPTIONAL, ((TorchControl) plain.torchControl.get()).torchMode);
        assertEquals(QuirkMode.KEEP_AF_REGIONS, ((MeteringControl) plain.meteringControl.get()).regionMode);

        // A fresh component whose camera quirk list gets three quirks before any control is
        // resolved, so each control picks its quirk mode.
        UseCaseComponent quirky = useCase("0");
        Quirks cameraQuirks = ((CameraQuirks) quirky.quirks.get()).all();
        cameraQuirks.list.addAll(List.of(new ImageCaptureFailWithAutoFlashQuirk(), new TorchFlashRequiredFor3aUpdateQuirk(), new AfRegionFlipHorizontallyQuirk()));
        assertEquals(QuirkMode.QUIRK_FLASH, ((FlashControl) quirky.flashControl.get()).flashMode);
        assertEquals(QuirkMode.TORCH_REQUIRED, ((TorchControl) quirky.torchControl.get()).torchMode);
        assertEquals(QuirkMode.FLIP_AF_REGIONS, ((MeteringControl) quirky.meteringControl.get()).regionMode);

        // A device-wide quirk alone also switches flash to the quirk mode; this list is reached
        // statically rather than per component, so it is emptied afterwards.
        DeviceQuirks.get().list.add(new CrashWhenTakingPhotoWithAutoFlashAEModeQuirk());
        try {
            assertEquals(QuirkMode.QUIRK_FLASH, ((FlashControl) useCase("0").flashControl.get()).flashMode);
        } finally {
            DeviceQuirks.get().list.clear();
        }
    }
}
