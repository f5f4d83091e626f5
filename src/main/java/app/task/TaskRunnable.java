/*
 * Runs many unrelated deferred actions through one Runnable. The constructor captures two untyped
 * values and an int selector, and run() switches on that selector, casts the two values to the
 * types its branch expects and performs that branch's action. The branches cover a serial queue
 * step, SDK callbacks and analytics work, media player state and listener dispatch, RTSP response
 * handling, surface replacement, one-shot provider delivery and thread setup. Instances keep no
 * state of their own: each branch changes only the objects it was given or static fields of other
 * classes. A kind paired with values of the wrong type fails with ClassCastException only when
 * run() executes.
 */
package app.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;

import sdkutil.HashUtils;

import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.common.collect.i0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

import sdk.ApiResponse;
import sdk.RequestBatch;
import sdk.RequestTask;

import org.json.JSONException;
import org.json.JSONObject;

import player.ConcatTimeline;
import player.MediaTimeline;
import player.ParseError;
import player.PendingMessage;
import player.PlaybackState;

import source.StreamPeriod;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several small deferred actions, selected by {@code kind}, on the two captured values.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Both payload fields are untyped. Their real types depend only on kind, and the chosen branch
     * of run() casts them, so every constructor call must pair kind with values of the types that
     * branch expects.
     */
    public final Object first;
    public final Object second;
    /**
     * Selects the branch of run(). Any value without its own case, including anything above 27,
     * reaches the default branch, which treats first as a work.Job and ignores second.
     */
    public final int kind;

    public TaskRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Hands delegate to the LateProvider once. If the provider's delegate is no longer the EMPTY
     * default, it throws. Otherwise it stores the delegate and detaches the pending handler under
     * the provider's lock, then calls that handler after the lock is released.
     */
    private final void provideResult() {
        components.LateProvider provider = (components.LateProvider)this.first;
        inject.ValueProvider delegate = (inject.ValueProvider)this.second;
        int initState = components.ComponentHost.initState;
        if(provider.delegate != components.ProviderDefaults.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }

        deferred.DeferredHandler handler = null;
        synchronized(provider) {
            handler = provider.handler;
            provider.handler = null;
            provider.delegate = delegate;
        }
        // A provider with no pending handler fails here with NullPointerException, after the
        // delegate has already been stored in it.
        Objects.requireNonNull(handler);
        handler.handle(delegate);
    }

    @Override  // java.lang.Runnable
    public final void run() {
        // flag starts at 1 and has several uses: it is the position-discontinuity flag in branch
        // 11, the default dataType in branch 16 and the true value in the RTSP method-list check
        // of branch 20.
        int flag = 1;
        // Starts at the sentinel one above Long.MIN_VALUE. Branch 11 passes it on unchanged
        // whenever it computes no discontinuity position.
        long positionMs = -9223372036854775807L;
        boolean live = false;
        switch(this.kind) {
            case 0: {
                // Runs the wrapped runnable, and the finally block then advances the serial task's
                // queue. If runnable throws, later queued work still starts and the exception
                // still propagates.
                SerialExecutor.Task task = (SerialExecutor.Task)this.first;
                Runnable runnable = (Runnable)this.second;
                Objects.requireNonNull(task);
                try {
                    runnable.run();
                }
                finally {
                    task.scheduleNext();
                }
                return;
            }
            case 1: {
                ((fonts.FontResources.Callback)this.first).deliver((Typeface)this.second);
                return;
            }
            case 2: {
                sdk.TokenManager manager = (sdk.TokenManager)this.first;
                sdk.AuthToken.RefreshCallback callback = (sdk.AuthToken.RefreshCallback)this.second;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                // Only the manager is null-checked; the callback is passed to refresh as it is.
                manager.refresh(callback);
                return;
            }
            case 3: {
                Context context = (Context)this.first;
                String applicationId = (String)this.second;
                sdk.SdkSettings settingsInstance = sdk.SdkSettings.INSTANCE;
                Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                sdk.SdkSettings settings = sdk.SdkSettings.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                // While CrashGuard reports the settings object as disabled, the whole install ping
                // is skipped.
                if(!safety.CrashGuard.isDisabled(settings)) {
                    try {
                        sdkutil.AttributionIds ids = sdkutil.AttributionIds.LOADER.fromContext(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", Context.MODE_PRIVATE);
                        String pingKey = Intrinsics.stringPlus(applicationId, "ping");
                        // A stored value of 0, which is also what an absent key gives, means no
                        // install ping has been recorded yet for this application id.
                        long lastPing = sharedPreferences.getLong(pingKey, 0L);
                        JSONObject object;
                        try {
                            payloads.GraphPayloads payloadsInstance = payloads.GraphPayloads.INSTANCE;
                            object = payloads.GraphPayloads.build(payloads.GraphPayloads.ActivityType.MOBILE_INSTALL_EVENT, ids,
                                    appevents.EventLogger.COMPANION.anonymousDeviceId(context),
                                    sdk.SdkSettings.limitEventUsage(context), context);
                        }
                        catch(JSONException e) {
                            // A JSON failure becomes an SdkException. The catch(Exception) below
                            // swallows it, so no request is sent and nothing is stored.
                            throw new sdk.SdkException("An error occurred while publishing install.", e);
                        }
                        // With applicationId "123", for example, the path is "123/activities".
                        String path = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                        Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(format, *args)");
                        Objects.requireNonNull(sdk.SdkSettings.DEFAULTS);
                        sdk.ApiRequest request = sdk.ApiRequest.FACTORY.newPost(null, path, object, null);
                        // Remember the first successful install ping
                        if(lastPing == 0L && request.execute().error == null) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putLong(pingKey, System.currentTimeMillis());
                            editor.apply();
                        }
                    }
                    catch(Exception e) {
                        // errors while publishing are ignored
                    }
                    catch(Throwable e) {
                        // Throwables that are not Exceptions, such as Errors, reach CrashGuard
                        // with the settings object as the key.
                        safety.CrashGuard.handle(e, settings);
                    }
                }
                return;
            }
            case 4: {
                // Gives every per-request callback its own response first, then notifies each
                // batch-level callback with the whole batch. Batch callbacks therefore run after
                // all individual completions have been dispatched.
                ArrayList callbacks = (ArrayList)this.first;
                RequestBatch requests = (RequestBatch)this.second;
                Intrinsics.checkNotNullParameter(callbacks, "$callbacks");
                Intrinsics.checkNotNullParameter(requests, "$requests");
                for(Pair pair : (ArrayList<Pair>)callbacks) {
                    sdk.ApiRequest.Callback callback = (sdk.ApiRequest.Callback)pair.first;
                    Object response = pair.second;
                    // Each pair must carry a non-null response; a null one fails here before its
                    // callback is called.
                    Intrinsics.checkNotNullExpressionValue(response, "pair.second");
                    callback.onCompleted((ApiResponse)response);
                }
                for(RequestBatch.Callback batchCallback : requests.callbacks) {
                    batchCallback.onBatchCompleted(requests);
                }
                return;
            }
            case 5: {
                RequestBatch.Callback callback = (RequestBatch.Callback)this.first;
                RequestTask requestTask = (RequestTask)this.second;
                int taskCount = RequestTask.taskCount;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(requestTask, "this$0");
                ((RequestBatch.ProgressCallback)callback).onProgress();
                return;
            }
            case 6: {
                appevents.TokenAppKey key = (appevents.TokenAppKey)this.first;
                appevents.LoggedEvent event = (appevents.LoggedEvent)this.second;
                appevents.EventQueue queueInstance = appevents.EventQueue.INSTANCE;
                if(!safety.CrashGuard.isDisabled(appevents.EventQueue.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(key, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(event, "$appEvent");
                        // The event is added to the bucket for its key while holding the pending
                        // collection's lock. When no bucket exists for the key, the event is
                        // dropped without an error.
                        EventCollection pending = appevents.EventQueue.pending;
                        synchronized(pending) {
                            appevents.EventBucket bucket = pending.get(key);
                            if(bucket != null) {
                                bucket.add(event);
                            }
                        }
                        // Flush right away past the threshold, otherwise schedule a delayed flush
                        if(appevents.EventLoggerImpl.COMPANION.flushMode() != appevents.EventLogger.FlushMode.EXPLICIT_ONLY
                                && appevents.EventQueue.pending.eventCount() > 100) {
                            // The threshold means more than 100 events, so the 101st pending event
                            // triggers an immediate flush. In EXPLICIT_ONLY mode the count is not
                            // compared, and the else branch runs instead.
                            appevents.EventQueue.flush(appevents.FlushCause.EVENT_THRESHOLD);
                        }
                        else if(appevents.EventQueue.flushFuture == null) {
                            // A non-null flushFuture means a delayed flush is already scheduled,
                            // so at most one 15-second flush is pending at any time from this
                            // branch.
                            appevents.EventQueue.flushFuture = appevents.EventQueue.scheduler.schedule(appevents.EventQueue.flushTask, 15L, TimeUnit.SECONDS);
                        }
                    }
                    catch(Throwable e) {
                        safety.CrashGuard.handle(e, appevents.EventQueue.class);
                    }
                }
                return;
            }
            case 7: {
                appevents.TokenAppKey key = (appevents.TokenAppKey)this.first;
                appevents.EventBucket events = (appevents.EventBucket)this.second;
                appevents.EventQueue queueInstance = appevents.EventQueue.INSTANCE;
                if(!safety.CrashGuard.isDisabled(appevents.EventQueue.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(key, "$accessTokenAppId");
                        Intrinsics.checkNotNullParameter(events, "$appEvents");
                        appevents.EventStore storeInstance = appevents.EventStore.INSTANCE;
                        // Persists the given bucket under its key through EventStore. CrashGuard
                        // handles failures under the EventQueue class key, as in branch 6.
                        appevents.EventStore.persist(key, events);
                    }
                    catch(Throwable e) {
                        safety.CrashGuard.handle(e, appevents.EventQueue.class);
                    }
                }
                return;
            }
            case 8: {
                View view = (View)this.first;
                codeless.ViewWatcher watcher = (codeless.ViewWatcher)this.second;
                codeless.ViewWatcher.Helper helper = codeless.ViewWatcher.HELPER;
                if(!safety.CrashGuard.isDisabled(codeless.ViewWatcher.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(view, "$view");
                        Intrinsics.checkNotNullParameter(watcher, "this$0");
                        // Only EditText views are handed to the watcher; every other view is
                        // ignored.
                        if(view instanceof EditText) {
                            watcher.watch(view);
                        }
                    }
                    catch(Throwable e) {
                        safety.CrashGuard.handle(e, codeless.ViewWatcher.class);
                    }
                }
                return;
            }
            case 9: {
                String tree = (String)this.first;
                indexing.TreeIndexer indexer = (indexing.TreeIndexer)this.second;
                indexing.TreeIndexer.Helper helperInstance = indexing.TreeIndexer.HELPER;
                if(!safety.CrashGuard.isDisabled(indexing.TreeIndexer.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(tree, "$tree");
                        Intrinsics.checkNotNullParameter(indexer, "this$0");
                        // The digest is compared with indexer.lastDigest and also passed to submit
                        // along with the request. When hashing yields null, the change check
                        // cannot be made, so the tree is submitted anyway.
                        String digest = HashUtils.hash("MD5", tree);
                        sdk.AuthToken token = sdk.AuthToken.STORE.current();
                        // Only send the tree when it changed since the last upload
                        if(digest == null || !Intrinsics.areEqual(digest, indexer.lastDigest)) {
                            indexing.TreeIndexer.Helper helper = indexing.TreeIndexer.HELPER;
                            sdk.SdkSettings settingsInstance = sdk.SdkSettings.INSTANCE;
                            indexer.submit(helper.buildRequest(tree, token, sdk.SdkSettings.getApplicationId()), digest);
                        }
                    }
                    catch(Throwable e) {
                        safety.CrashGuard.handle(e, indexing.TreeIndexer.class);
                    }
                }
                return;
            }
            case 10: {
                billing.BillingWrapper wrapper = (billing.BillingWrapper)this.first;
                Runnable queryRunnable = (Runnable)this.second;
                billing.BillingWrapper.Helper helper = billing.BillingWrapper.HELPER;
                if(!safety.CrashGuard.isDisabled(billing.BillingWrapper.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(wrapper, "this$0");
                        Intrinsics.checkNotNullParameter(queryRunnable, "$queryPurchaseHistoryRunnable");
                        CopyOnWriteArraySet purchaseIds = wrapper.purchaseIds;
                        // Copies the CopyOnWriteArraySet into a new ArrayList, so querySkuDetails
                        // gets a fixed list even if ids are added while it runs. The
                        // purchase-history runnable is passed along unchanged.
                        wrapper.querySkuDetails(new ArrayList<>(purchaseIds), queryRunnable);
                    }
                    catch(Throwable e) {
                        safety.CrashGuard.handle(e, billing.BillingWrapper.class);
                    }
                }
                return;
            }
            case 11: {
                player.PlayerCore core = (player.PlayerCore)this.first;
                player.PlayerInternal.StateUpdate update = (player.PlayerInternal.StateUpdate)this.second;
                // Applies one state update from the internal player. The subtraction both updates
                // pendingAcks and keeps the remainder. For example, pendingAcks 3 with update.acks
                // 2 leaves 1, so this update's state is not published. A later update that brings
                // the count to 0 publishes its own state together with any discontinuity and
                // play-when-ready reason recorded by earlier updates.
                int remainingAcks = core.pendingAcks -= update.acks;
                if(update.discontinuity) {
                    core.discontinuityReason = update.discontinuityReason;
                    core.pendingDiscontinuity = true;
                }
                if(update.hasPlayWhenReadyReason) {
                    core.playWhenReadyReason = update.playWhenReadyReason;
                }
                if(remainingAcks == 0) {
                    MediaTimeline timeline = update.state.timeline;
                    // Moving from a non-empty timeline to an empty one resets the masked window
                    // index to -1 and the masked position to 0.
                    if(!core.playbackState.timeline.isEmpty() && timeline.isEmpty()) {
                        core.maskedWindowIndex = -1;
                        core.maskedPositionMs = 0L;
                    }
                    if(!timeline.isEmpty()) {
                        // A non-empty timeline is cast to ConcatTimeline. Its children must match
                        // the source holders one to one, which checkState enforces, and each
                        // holder receives the child at its own index.
                        List list = Arrays.asList(((ConcatTimeline)timeline).children);
                        media.Diagnostics.checkState(list.size() == core.sourceHolders.size());
                        for(int index = 0; index < list.size(); index++) {
                            core.sourceHolders.get(index).timeline = (MediaTimeline)list.get(index);
                        }
                    }
                    if(core.pendingDiscontinuity) {
                        // When the period and requested position equal the current period and
                        // discontinuityStartUs, the discontinuity is not reported as a position
                        // change, so flag becomes 0.
                        if(update.state.periodId.equals(core.playbackState.periodId)
                                && update.state.requestedPositionUs == core.playbackState.discontinuityStartUs) {
                            flag = 0;
                        }
                        if(flag != 0) {
                            // The position is converted from period to window time only for a
                            // non-empty timeline and a non-ad period; otherwise
                            // requestedPositionUs is passed through as it is.
                            if(!timeline.isEmpty() && !update.state.periodId.isAd()) {
                                PlaybackState state = update.state;
                                positionMs = core.periodToWindowPositionMs(timeline, state.periodId, state.requestedPositionUs);
                            }
                            else {
                                positionMs = update.state.requestedPositionUs;
                            }
                        }
                    }
                    else {
                        // With no pending discontinuity, positionMs keeps the sentinel and no
                        // position discontinuity is reported.
                        positionMs = -9223372036854775807L;
                        flag = 0;
                    }
                    // Cleared before updateState so that the next round of updates starts with no
                    // pending discontinuity.
                    core.pendingDiscontinuity = false;
                    core.updateState(update.state, 1, core.playWhenReadyReason, false, flag != 0, core.discontinuityReason, positionMs, -1);
                }
                return;
            }
            case 12: {
                player.PlayerInternal internal = (player.PlayerInternal)this.first;
                PendingMessage message = (PendingMessage)this.second;
                Objects.requireNonNull(internal);
                try {
                    // Delivers the message on the current thread. A PlaybackError is logged and
                    // then rethrown wrapped in RuntimeException, because run() cannot throw
                    // checked exceptions.
                    internal.deliver(message);
                    return;
                }
                catch(player.PlaybackError e) {
                    media.Diagnostics.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            }
            case 13: {
                audio.AudioListener.Dispatcher dispatcher = (audio.AudioListener.Dispatcher)this.first;
                String decoderName = (String)this.second;
                audio.AudioListener listener = dispatcher.listener;
                int apiLevel = media.Platform.apiLevel;
                // Forwards the released decoder's name to the audio listener.
                listener.onDecoderReleased(decoderName);
                return;
            }
            case 14: {
                audio.AudioListener.Dispatcher dispatcher = (audio.AudioListener.Dispatcher)this.first;
                decoder.DecoderStats stats = (decoder.DecoderStats)this.second;
                Objects.requireNonNull(dispatcher);
                synchronized(stats) {}
                audio.AudioListener listener = dispatcher.listener;
                int apiLevel = media.Platform.apiLevel;
                // Forwards the final decoder stats to the audio listener as the disable
                // notification.
                listener.onDisabled(stats);
                return;
            }
            case 15: {
                audio.AudioListener.Dispatcher dispatcher = (audio.AudioListener.Dispatcher)this.first;
                Exception error = (Exception)this.second;
                audio.AudioListener listener = dispatcher.listener;
                int apiLevel = media.Platform.apiLevel;
                // Forwards the codec exception to the audio listener without wrapping it.
                listener.onCodecError(error);
                return;
            }
            case 16: {
                StreamPeriod period = (StreamPeriod)this.first;
                extractor.SeekIndex seekIndex = (extractor.SeekIndex)this.second;
                // When streamHeaders is non-null, the period gets an Unseekable index instead of
                // the given one. The duration still always comes from the given index.
                period.seekMap = period.streamHeaders == null ? seekIndex : new extractor.SeekIndex.Unseekable(-9223372036854775807L);
                period.durationUs = seekIndex.durationUs();
                // The stream counts as live only when its length is -1 and the index duration
                // equals the sentinel that positionMs starts with. Live periods get dataType 7 and
                // all others get 1, flag's starting value.
                if(period.length == -1L && seekIndex.durationUs() == -9223372036854775807L) {
                    live = true;
                }
                period.isLive = live;
                period.dataType = live ? 7 : flag;
                StreamPeriod.Listener periodListener = period.listener;
                long durationUs = period.durationUs;
                // The listener receives isSeekable from the given index, even when period.seekMap
                // was set to the Unseekable one above.
                boolean seekable = seekIndex.isSeekable();
                boolean isLive = period.isLive;
                ((source.StreamSource)periodListener).onInfoRefreshed(durationUs, seekable, isLive);
                // finishPrepare runs only while the period is unprepared; later seek map updates
                // just refresh the listener.
                if(!period.prepared) {
                    period.finishPrepare();
                }
                return;
            }
            case 17: {
                util.Refs.check(this.first);
                source.SourceSpec.PeriodKey periodKey = ads.AdSource.PLACEHOLDER_KEY;
                throw null;
            }
            case 19: {
                hls.PlaylistTracker.Bundle bundle = (hls.PlaylistTracker.Bundle)this.first;
                Uri uri = (Uri)this.second;
                // loadPending is cleared before load(uri) runs, so the bundle no longer reports a
                // pending load when the load starts.
                bundle.loadPending = false;
                bundle.load(uri);
                return;
            }
            case 20: {
                com.google.android.exoplayer2.source.rtsp.d_2.b_2 listener = (com.google.android.exoplayer2.source.rtsp.d_2.b_2)this.first;
                List lines = (List)this.second;
                Objects.requireNonNull(listener);
                // Parses one response given as a list of lines. The first line must match the
                // status pattern, or checkArgument fails, and group 1 is parsed as the integer
                // status; a group 1 of "200", for example, gives status 200.
                Matcher matcher = com.google.android.exoplayer2.source.rtsp.h_2.b.matcher((CharSequence)lines.get(0));
                media.Diagnostics.checkArgument(matcher.matches());
                String statusText = matcher.group(1);
                Objects.requireNonNull(statusText);
                int status = Integer.parseInt(statusText);
                // Headers end at the first empty line, the body follows it
                int blankIndex = lines.indexOf("");
                // indexOf returns -1 when there is no empty line, which fails this check. The
                // header lines are then those between the first line and the blank line.
                media.Diagnostics.checkArgument(blankIndex > 0);
                List headerLines = lines.subList(1, blankIndex);
                com.google.android.exoplayer2.source.rtsp.e_2.a_2 headersBuilder = new com.google.android.exoplayer2.source.rtsp.e_2.a_2();
                for(int index = 0; index < headerLines.size(); index++) {
                    String line = (String)headerLines.get(index);
                    int apiLevel = media.Platform.apiLevel;
                    // Splits each header line at its first colon plus one optional whitespace
                    // character, so "CSeq: 3" gives the pair "CSeq" and "3". Lines without a colon
                    // produce one part and are skipped.
                    String[] parts = line.split(":\\s?", 2);
                    if(parts.length == 2) {
                        headersBuilder.a(parts[0], parts[1]);
                    }
                }
                com.google.android.exoplayer2.source.rtsp.e_2 headers = new com.google.android.exoplayer2.source.rtsp.e_2(headersBuilder);
                String separator = com.google.android.exoplayer2.source.rtsp.h_2.h;
                // The body is every line after the blank one, joined with the separator; with
                // nothing after the blank line it is joined from an empty list.
                String body = new text.TextJoiner(separator).join(lines.subList(blankIndex + 1, lines.size()));
                String cseqText = headers.a("cseq");
                Objects.requireNonNull(cseqText);
                // A missing cseq value fails requireNonNull, and a non-numeric one throws
                // NumberFormatException, before any pending request is touched.
                int cseq = Integer.parseInt(cseqText);
                session.PendingRequest request = listener.this$0.g.get(cseq);
                // A response whose cseq matches no pending request is ignored. A matched request
                // is removed first, so a repeated response with the same cseq is ignored too.
                if(request != null) {
                    listener.this$0.g.remove(cseq);
                    int method = request.method;
                    ParseError error;
                    if(status != 200) {
                        try {
                            if(status == 401) {
                                com.google.android.exoplayer2.source.rtsp.d_2 client = listener.this$0;
                                // On a 401, when client.d is set and F is still false, the
                                // www-authenticate header is parsed into D, h.b() is called, F is
                                // set and no error is reported. A 401 that arrives once F is true,
                                // or while d is null, falls through to the error report below.
                                if(client.d != null && !client.F) {
                                    String authHeader = headers.a("www-authenticate");
                                    if(authHeader == null) {
                                        throw new ParseError("Missing WWW-Authenticate header in a 401 response.");
                                    }
                                    listener.this$0.D = com.google.android.exoplayer2.source.rtsp.h_2.e(authHeader);
                                    listener.this$0.h.b();
                                    listener.this$0.F = true;
                                    return;
                                }
                            }
                            com.google.android.exoplayer2.source.rtsp.d_2 client = listener.this$0;
                            String methodName = com.google.android.exoplayer2.source.rtsp.h_2.f(method);
                            // Any other non-200 status is reported as an error whose message is
                            // the method name, a space and the status. A name "X" with status 454,
                            // for example, gives "X 454"; adding 12 to the name length leaves room
                            // for the space and the digits.
                            int capacity = methodName.length() + 12;
                            String message = new StringBuilder(capacity).append(methodName).append(" ").append(status).toString();
                            com.google.android.exoplayer2.source.rtsp.d_2.b(client, new RtspMediaSource.b_2(message));
                            return;
                        }
                        catch(ParseError e) {
                            error = e;
                        }
                    }
                    else {
                        // On status 200 the action depends on the request's method code. The codes
                        // listed first need nothing further.
                        switch(method) {
                            case 1:
                            case 3:
                            case 7:
                            case 8:
                            case 9:
                            case 11:
                            case 12:
                                return;
                            case 2:
                                try {
                                    // The body is parsed as session info, and its range attribute,
                                    // when present, supplies the timing, with DEFAULT used
                                    // otherwise. Failures while building the timing or tracks are
                                    // reported as "SDP format error.", while a failure parsing the
                                    // body itself becomes the general error at the end.
                                    session.SessionInfo sessionInfo = session.SessionInfoParser.parse(body);
                                    String range = sessionInfo.attributes.get("range");
                                    try {
                                        com.google.android.exoplayer2.source.rtsp.d_2.e_2 infoListener = listener.this$0.a_5;
                                        session.SessionTiming timing = range != null ? session.SessionTiming.parse(range) : session.SessionTiming.DEFAULT;
                                        com.google.common.collect.p tracks = com.google.android.exoplayer2.source.rtsp.d_2.a(sessionInfo, listener.this$0.c);
                                        ((com.google.android.exoplayer2.source.rtsp.f.a_2)infoListener).e(timing, tracks);
                                        listener.this$0.E = true;
                                        return;
                                    }
                                    catch(ParseError e) {
                                        ((com.google.android.exoplayer2.source.rtsp.f.a_2)listener.this$0.a_5).c("SDP format error.", e);
                                        return;
                                    }
                                }
                                catch(ParseError e) {
                                    error = e;
                                    break;
                                }
                            case 4:
                                try {
                                    if(false) {
                                        throw (ParseError)null;
                                    }
                                    List publicMethods = com.google.common.collect.p.t(com.google.android.exoplayer2.source.rtsp.h_2.c(headers.a("public")));
                                    if(listener.this$0.C != null) {
                                        return;
                                    }
                                    // Request code 2 is sent when the public list is empty or
                                    // contains 2. If the list is non-empty without 2, the
                                    // "DESCRIBE not supported." error is reported instead. Nothing
                                    // at all is sent once C is non-null.
                                    if((!publicMethods.isEmpty() && !publicMethods.contains(Integer.valueOf(2)) ? 0 : flag) != 0) {
                                        com.google.android.exoplayer2.source.rtsp.d_2 client = listener.this$0;
                                        com.google.android.exoplayer2.source.rtsp.d_2.c_2 sender = client.h;
                                        Uri uri = client.c;
                                        sender.c(sender.a(2, client.B, com.google.common.collect.j0_2.g, uri));
                                        return;
                                    }
                                    ((com.google.android.exoplayer2.source.rtsp.f.a_2)listener.this$0.a_5).c("DESCRIBE not supported.", null);
                                    return;
                                }
                                catch(ParseError e) {
                                    error = e;
                                    break;
                                }
                            case 5:
                                try {
                                    if(false) {
                                        throw (ParseError)null;
                                    }
                                    com.google.android.exoplayer2.source.rtsp.d_2 client = listener.this$0;
                                    long pendingSeekMs = client.G;
                                    // A stored G other than the sentinel is converted from
                                    // milliseconds to microseconds and passed to client.e. With
                                    // the sentinel, nothing is done.
                                    if(pendingSeekMs != -9223372036854775807L) {
                                        client.e(player.TimeUnits.msToUs(pendingSeekMs));
                                    }
                                    return;
                                }
                                catch(ParseError e) {
                                    error = e;
                                    break;
                                }
                            case 6:
                                try {
                                    String range = headers.a("range");
                                    // A missing range header falls back to DEFAULT timing, and a
                                    // missing rtp-info header to i0_2.e, before both are passed to
                                    // listener.a.
                                    session.SessionTiming timing = range == null ? session.SessionTiming.DEFAULT : session.SessionTiming.parse(range);
                                    String rtpInfo = headers.a("rtp-info");
                                    com.google.common.collect.p trackInfos;
                                    if(rtpInfo == null) {
                                        com.google.common.collect.p.b_2 emptyMarker = com.google.common.collect.p.b;
                                        trackInfos = i0_2.e;
                                    }
                                    else {
                                        trackInfos = session.TrackInfoParser.parse(rtpInfo);
                                    }
                                    listener.a(new session.PlayResult(timing, trackInfos));
                                    return;
                                }
                                catch(ParseError e) {
                                    error = e;
                                    break;
                                }
                            case 10:
                                try {
                                    String sessionHeader = headers.a("session");
                                    String transport = headers.a("transport");
                                    // Both the session and transport headers must be present, or a
                                    // ParseError is reported as an error. Beyond that, transport
                                    // is only checked for presence.
                                    if(sessionHeader == null || transport == null) {
                                        throw new ParseError();
                                    }
                                    com.google.android.exoplayer2.source.rtsp.h_2.b_2 parsedSession = com.google.android.exoplayer2.source.rtsp.h_2.d(sessionHeader);
                                    com.google.android.exoplayer2.source.rtsp.d_2 client = listener.this$0;
                                    // The parsed session's a field is stored in client.B, which
                                    // the code-2 request above also sends.
                                    client.B = parsedSession.a;
                                    client.c();
                                    return;
                                }
                                catch(ParseError e) {
                                    error = e;
                                    break;
                                }
                            default:
                                try {
                                    if(false) {
                                        throw (ParseError)null;
                                    }
                                    // An unhandled method code throws IllegalStateException, which
                                    // is not a ParseError and so propagates out of run().
                                    throw new IllegalStateException();
                                }
                                catch(ParseError e) {
                                    error = e;
                                    break;
                                }
                        }
                    }
                    // Every ParseError caught in either the 200 or the non-200 path ends here as a
                    // single error report to the client.
                    com.google.android.exoplayer2.source.rtsp.d_2.b(listener.this$0, new RtspMediaSource.b_2(error));
                }
                return;
            }
            case 21: {
                media.NetworkObserver observer = (media.NetworkObserver)this.first;
                media.NetworkObserver.Listener typeListener = (media.NetworkObserver.Listener)this.second;
                int networkType;
                // networkType is read under the observer's lock, and the listener is then called
                // after the lock is released.
                synchronized(observer.lock) {
                    networkType = observer.networkType;
                }
                typeListener.onTypeChanged(networkType);
                return;
            }
            case 22: {
                video.VideoListener.Dispatcher dispatcher = (video.VideoListener.Dispatcher)this.first;
                decoder.DecoderStats stats = (decoder.DecoderStats)this.second;
                Objects.requireNonNull(dispatcher);
                synchronized(stats) {}
                video.VideoListener listener = dispatcher.listener;
                int apiLevel = media.Platform.apiLevel;
                // Forwards the final decoder stats to the video listener as the disable
                // notification.
                listener.onDisabled(stats);
                return;
            }
            case 23: {
                video.VideoListener.Dispatcher dispatcher = (video.VideoListener.Dispatcher)this.first;
                String decoderName = (String)this.second;
                video.VideoListener listener = dispatcher.listener;
                int apiLevel = media.Platform.apiLevel;
                // Forwards the released decoder's name to the video listener.
                listener.onDecoderReleased(decoderName);
                return;
            }
            case 24: {
                video.VideoListener.Dispatcher dispatcher = (video.VideoListener.Dispatcher)this.first;
                Exception error = (Exception)this.second;
                video.VideoListener listener = dispatcher.listener;
                int apiLevel = media.Platform.apiLevel;
                // Forwards the codec exception to the video listener without wrapping it.
                listener.onCodecError(error);
                return;
            }
            case 25: {
                spherical.SurfaceHost host = (spherical.SurfaceHost)this.first;
                SurfaceTexture texture = (SurfaceTexture)this.second;
                // Keeps the previous texture and surface so they can be released only after every
                // listener has been given the new surface.
                SurfaceTexture oldTexture = host.texture;
                Surface oldSurface = host.surface;
                Surface surface = new Surface(texture);
                host.texture = texture;
                host.surface = surface;
                for(spherical.SurfaceHost.Listener surfaceListener : host.listeners) {
                    surfaceListener.onSurfaceChanged(surface);
                }
                // Either previous object may be null on the first call; each one is released only
                // when present.
                if(oldTexture != null) {
                    oldTexture.release();
                }
                if(oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 26: {
                provideResult();
                return;
            }
            case 27: {
                threads.PriorityThreadFactory factory = (threads.PriorityThreadFactory)this.first;
                Runnable runnable = (Runnable)this.second;
                // Applies the factory's priority and, when set, its StrictMode thread policy to
                // the current thread before the task runs, so both are in effect for all of the
                // task's work on this thread.
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy policy = factory.threadPolicy;
                if(policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
                return;
            }
            default: {
                ((work.Job)this.first).execute();
                return;
            }
        }
    }
}
