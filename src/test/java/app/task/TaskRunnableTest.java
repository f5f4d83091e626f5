/*
 * Checks TaskRunnable, which takes two objects and a kind number and performs the behaviour chosen
 * by that kind. Each test builds the pair of objects a kind expects, runs it on the test thread
 * and checks the effects. Effects are seen through the shared log list, dynamic proxies that log
 * interface calls, and an ApiRequest.transport set only for one call. Static hooks are reset in
 * finally blocks so a failure does not carry over into later tests.
 */
package app.task;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Process;
import android.os.StrictMode;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;

import appevents.EventBucket;
import appevents.LoggedEvent;
import appevents.TokenAppKey;
import com.google.android.exoplayer2.source.rtsp.d_2;
import com.google.android.exoplayer2.source.rtsp.f;
import com.google.common.collect.j0_2;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import player.PlaybackState;
import sdk.ApiRequest;
import sdk.ApiResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each kind of TaskRunnable on its stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final List<String> log = new ArrayList<>();

    /**
     * run() is called directly, so the kind's effects are visible as soon as this returns.
     */
    private static void run(Object first, Object second, int kind) {
        new TaskRunnable(first, second, kind).run();
    }

    private <T> T recorder(Class<T> type) {
        // Each call is logged as name=first argument and returns null, so this fits only
        // interfaces whose methods take an argument and return void or an object.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> log.add(method.getName() + "=" + args[0]) ? null : null));
    }

    // Runs the kind while a Graph server stand-in answers success and logs each request's path.
    private void withGraph(Object first, Object second, int kind) {
        // The ternary only lets log.add run inside the expression lambda; a response built from
        // null carries no error.
        ApiRequest.transport = request -> log.add(request.path) ? new ApiResponse(null) : null;
        try {
            run(first, second, kind);
        } finally {
            // Cleared in finally so a kind that throws cannot leave the transport set for later
            // tests.
            ApiRequest.transport = null;
        }
    }

    @Test
    public void serialExecutorStartsNextTaskWhenOneThrows() {
        ArrayDeque<Runnable> backing = new ArrayDeque<>();
        // The deque collects each handed-off task so the test can run them one at a time, in
        // order.
        SerialExecutor serial = new SerialExecutor(backing::add);
        serial.execute(() -> { throw new IllegalStateException(); });
        serial.execute(() -> log.add("second"));
        // The second poll finds a task only because the first wrapper handed on the next task even
        // though its own task threw.
        assertThrows(IllegalStateException.class, () -> backing.poll().run());
        backing.poll().run();
        assertEquals(asList("second"), log);
    }

    @Test
    public void providerTakesOneDelegateOnly() {
        List<inject.ValueProvider> handed = new ArrayList<>();
        components.LateProvider provider = new components.LateProvider(handed::add);
        inject.ValueProvider value = new inject.ValueProvider() {};
        // Kind 26 sets value as the delegate, hands it to the waiting handler and clears the
        // handler.
        run(provider, value, 26);
        assertNull(provider.handler);
        assertEquals(asList(value), handed);
        // A second delegate is refused with an exception, and the first one stays in place.
        assertThrows(IllegalStateException.class, () -> run(provider, new inject.ValueProvider() {}, 26));
        assertSame(value, provider.delegate);
    }

    @Test
    public void rtspResponsesAreMatchedByCseq() {
        f.a_2 session = new f.a_2();
        d_2 client = new d_2(session, Uri.parse("rtsp://localhost/s"), null);
        d_2.b_2 listener = new d_2.b_2(client);
        client.h.c(client.h.a(4, null, j0_2.g, client.c));
        // Kind 20 feeds the listener one response as a list of lines, which is matched to a
        // request by CSeq. CSeq 7 matches nothing, so index 0 still holds method 4.
        run(listener, asList("RTSP/1.0 200 OK", "CSeq: 7", "Public: OPTIONS, DESCRIBE", ""), 20);
        assertEquals(4, client.g.get(0).method);
        // The header name matches regardless of case. cseq 0 answers the first exchange, after
        // which index 0 is null and index 1 holds method 2.
        run(listener, asList("RTSP/1.0 200 OK", "cseq: 0", "Public: OPTIONS, DESCRIBE", ""), 20);
        assertNull(client.g.get(0));
        assertEquals(2, client.g.get(1).method);
        // The blank line ends the headers and the body is read as a session description: npt
        // 0-12.5 gives a stop time of 12500 ms, and the m= line's text is kept as a track.
        run(listener, asList("RTSP/1.0 200 OK", "CSeq: 1", "", "v=0", "a=range:npt=0-12.5", "m=video 0 RTP/AVP 96"), 20);
        assertEquals(12500, session.timing.stopTimeMs);
        assertEquals(asList("video 0 RTP/AVP 96"), session.tracks);
        client.h.c(client.h.a(10, null, j0_2.g, client.c));
        // Status 454 on the exchange with CSeq 2 is recorded as a SETUP failure with its code.
        run(listener, asList("RTSP/1.0 454 Session Not Found", "CSeq: 2", ""), 20);
        assertEquals("SETUP 454", session.failure);
        // A status line that is not RTSP/1.0 throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> run(listener, asList("HTTP/1.1 200 OK", "CSeq: 2", ""), 20));
    }

    @Test
    public void surfaceSwapReleasesOldSurfaceAfterListeners() {
        spherical.SurfaceHost host = new spherical.SurfaceHost();
        host.texture = new SurfaceTexture(1);
        Surface old = host.surface = new Surface(host.texture);
        host.listeners.add(surface -> log.add(old.isValid() + " " + (surface != old)));
        // Kind 25 makes a new surface for the given texture and notifies listeners while the old
        // surface is still valid, then releases the old one.
        run(host, new SurfaceTexture(2), 25);
        assertEquals(asList("true true"), log);
        assertFalse(old.isValid());
        // The test releases the surface it caused the host to create.
        host.surface.release();
    }

    @Test
    public void defaultAndThreadKindsRunTheirRunnable() throws Exception {
        // Kind 18 runs the given work.Job.
        run((work.Job) () -> log.add("job"), null, 18);
        Thread thread = new Thread(() -> run(new threads.PriorityThreadFactory(10, StrictMode.ThreadPolicy.LAX),
                (Runnable) () -> log.add("priority=" + Process.getThreadPriority(Process.myTid())), 27));
        thread.start();
        // join waits for the thread so its log entry is present before the assertion; priority=10
        // shows the Runnable ran at the factory's priority.
        thread.join();
        assertEquals(asList("job", "priority=10"), log);
    }

    @Test
    public void sdkKindsPingOnceIndexOnChangeAndCallBack() {
        Context context = RuntimeEnvironment.getApplication();
        run(context, "123", 3);
        // Of the two runs with the transport, only one sends 123/activities. The positive 123ping
        // value in preferences shows the ping was recorded.
        withGraph(context, "123", 3);
        withGraph(context, "123", 3);
        assertTrue(context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0).getLong("123ping", 0) > 0);
        sdk.SdkSettings.applicationId = "123";
        indexing.TreeIndexer indexer = new indexing.TreeIndexer();
        withGraph("{}", indexer, 9);
        // Indexing the same text again sends no second app_indexing request, so the path appears
        // once and lastDigest holds the expected value.
        withGraph("{}", indexer, 9);
        assertEquals("99914b932bd37a50b983c5e7c90ae93b", indexer.lastDigest);
        assertEquals(asList("123/activities", "123/app_indexing"), log);
        // Cleared so the callback checks below start from an empty log.
        log.clear();
        // Kind 1 passes the typeface to the font callback, and the log confirms the same object
        // arrived.
        run((fonts.FontResources.Callback) t -> log.add("font=" + (t == Typeface.DEFAULT)), Typeface.DEFAULT, 1);
        sdk.AuthToken.RefreshCallback refresh = new sdk.AuthToken.RefreshCallback() {};
        run(new sdk.TokenManager() {
            public void refresh(sdk.AuthToken.RefreshCallback callback) { log.add("refresh=" + (callback == refresh)); }
        }, refresh, 2);
        sdk.RequestBatch batch = new sdk.RequestBatch();
        batch.callbacks.add(b -> log.add("batch"));
        ArrayList<Pair<ApiRequest.Callback, ApiResponse>> pairs = new ArrayList<>();
        pairs.add(new Pair<>(r -> log.add("request=" + r.error), new ApiResponse("e")));
        // Kind 4 calls each request callback with its response before the batch callbacks, as
        // request=e logged before batch shows.
        run(pairs, batch, 4);
        run(new sdk.RequestBatch.ProgressCallback() {
            public void onProgress() { log.add("progress"); }
            public void onBatchCompleted(sdk.RequestBatch b) { }
        }, new sdk.RequestTask(), 5);
        assertEquals(asList("font=true", "refresh=true", "request=e", "batch", "progress"), log);
        codeless.ViewWatcher watcher = new codeless.ViewWatcher();
        EditText edit = new EditText(context);
        run(edit, watcher, 8);
        // Kind 8 watches text fields only: the EditText is added and the plain View is skipped.
        run(new View(context), watcher, 8);
        assertEquals(asList(edit), watcher.watched);
        billing.BillingWrapper wrapper = new billing.BillingWrapper();
        wrapper.purchaseIds.add("sku");
        run(wrapper, (Runnable) () -> wrapper.purchaseIds.add("late"), 10);
        // queriedIds holds only sku, so an id added through the Runnable is not part of the query.
        assertEquals(asList("sku"), wrapper.queriedIds);
    }

    @Test
    public void appEventsFlushPastThresholdAndPersist() {
        TokenAppKey key = new TokenAppKey();
        EventBucket bucket = new EventBucket();
        for (int i = 0; i < 100; i++) {
            bucket.add(new LoggedEvent());
        }
        appevents.EventQueue.pending.put(key, bucket);
        // With 100 events already pending, kind 6 adds one more, which triggers a flush that moves
        // all 101 to EventStore and empties the bucket.
        run(key, new LoggedEvent(), 6);
        assertTrue(bucket.isEmpty());
        assertEquals(101, appevents.EventStore.stored.get(key).size());
        TokenAppKey other = new TokenAppKey();
        bucket.add(new LoggedEvent());
        // Kind 7 stores a given bucket under its own key, here one event.
        run(other, bucket, 7);
        assertEquals(1, appevents.EventStore.stored.get(other).size());
    }

    @Test
    public void playerUpdateAppliesOnceAllAcksArrive() {
        source.SourceSpec.PeriodKey period = new source.SourceSpec.PeriodKey("p", -1);
        player.MediaTimeline child = new player.MediaTimeline(1);
        player.PlayerCore core = new player.PlayerCore(new PlaybackState(new player.MediaTimeline(0), period, 0, 0)) {
            public void updateState(PlaybackState s, int a, int b, boolean c, boolean discontinuity, int reason, long positionMs, int d) {
                log.add(discontinuity + " " + reason + " " + positionMs);
            }
        };
        core.sourceHolders.add(new player.PlayerCore.SourceHolder());
        // Three acks are pending: the first update brings 2 (3 to 1), the second brings 1 (1 to
        // 0), and only then is the state applied, once.
        core.pendingAcks = 3;
        player.PlayerInternal.StateUpdate update = new player.PlayerInternal.StateUpdate(
                new PlaybackState(new player.ConcatTimeline(child), period, 5_000_000, 0));
        update.acks = 2;
        update.discontinuity = true;
        update.discontinuityReason = 4;
        run(core, update, 11);
        update.acks = 1;
        update.discontinuity = false;
        // The log shows true 4, so the discontinuity from the first partial update survives the
        // second update clearing it, and the 5,000,000 position comes out as 5000 ms.
        run(core, update, 11);
        assertEquals(asList("true 4 5000"), log);
        // The child timeline inside the ConcatTimeline ends up in the source holder.
        assertSame(child, core.sourceHolders.get(0).timeline);
        run(new player.PlayerInternal(), new player.PendingMessage(p -> log.add("msg=" + p), "x"), 12);
        // Kind 12 gives the message's payload to its target; a PlaybackError thrown there comes
        // out wrapped in a RuntimeException with the error as its cause.
        RuntimeException e = assertThrows(RuntimeException.class, () -> run(new player.PlayerInternal(),
                new player.PendingMessage(p -> { throw new player.PlaybackError("bad"); }, null), 12));
        assertEquals("bad", e.getCause().getMessage());
        assertEquals("msg=x", log.get(1));
    }

    @Test
    public void mediaListenersAndSourcesGetTheirEvents() {
        decoder.DecoderStats stats = new decoder.DecoderStats();
        Exception error = new Exception("codec");
        audio.AudioListener.Dispatcher audio = new audio.AudioListener.Dispatcher(recorder(audio.AudioListener.class));
        video.VideoListener.Dispatcher video = new video.VideoListener.Dispatcher(recorder(video.VideoListener.class));
        // Kinds 13 to 15 are the audio events and 22 to 24 the video ones, numbered in a different
        // order; each dispatcher yields the same three log lines.
        run(audio, "dec", 13);
        run(audio, stats, 14);
        run(audio, error, 15);
        run(video, "dec", 23);
        run(video, stats, 22);
        run(video, error, 24);
        media.NetworkObserver observer = new media.NetworkObserver();
        observer.networkType = 2;
        // Kind 21 tells the listener the observer's current network type, 2.
        run(observer, (media.NetworkObserver.Listener) type -> log.add("type=" + type), 21);
        run(new hls.PlaylistTracker.Bundle() {
            { loadPending = true; }
            public void load(Uri uri) { log.add(loadPending + " " + uri); }
        }, Uri.parse("a.m3u8"), 19);
        List<String> once = asList("onDecoderReleased=dec", "onDisabled=" + stats, "onCodecError=" + error);
        assertEquals(once, log.subList(0, 3));
        assertEquals(once, log.subList(3, 6));
        assertEquals(asList("type=2", "false a.m3u8"), log.subList(6, 8));
        source.StreamSource streamSource = new source.StreamSource();
        source.StreamPeriod period = new source.StreamPeriod(streamSource);
        run(period, new extractor.SeekIndex.Unseekable(-9223372036854775807L), 16);
        // Kind 16 with an unseekable index marks both the period and its source live, prepares the
        // period and sets dataType to 7.
        assertTrue(period.isLive && streamSource.live && period.prepared);
        assertEquals(7, period.dataType);
        // Kind 17 given a plain Object and null throws NullPointerException.
        assertThrows(NullPointerException.class, () -> run(new Object(), null, 17));
    }
}
