/*
 * Packs one piece of deferred work into a Runnable: a constructor stores up to three objects in
 * primary, secondary and extra, plus a kind code. run switches on that code to a private handler,
 * which casts the three slots back to the types that kind expects. The same slots mean different
 * things for each kind, so the constructor used and the handler must agree on the layout. Kinds 0
 * through 21 each have a case, and any other code falls to sending a crash report. Kinds 3 and 2
 * work as a pair: kind 3 computes a value and posts a new kind-2 dispatcher to a Handler to
 * deliver it.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.dh;
import com.google.android.gms.internal.ads.nl;
import com.google.android.gms.internal.ads.ss0;
import com.google.android.gms.internal.ads.ub0;
import com.google.android.gms.internal.ads.vb;
import com.google.android.gms.internal.ads.xs;
import com.google.android.gms.internal.ads.zv;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsEngine;
import analytics.AnalyticsUtils;
import analytics.AppMetadata;
import analytics.UserProperty;

/**
 * The class holds no lock of its own; any locking happens inside a handler, such as manager.lock
 * in kind 6 and the AtomicReference in kind 19.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Public and not final, so changing it after construction sends the same slots to another
     * handler, which only works if that handler reads the same layout.
     */
    public int taskKind;

    /**
     * The meaning of each slot depends on taskKind, and handlers cast without checking, so a wrong
     * type fails with ClassCastException when run executes, not at construction.
     */
    public final Object primary;
    public final Object secondary;
    public final Object extra;

    /**
     * 通用构造函数
     * @param primary   主对象
     * @param secondary 次对象
     * @param extra     额外参数
     * @param taskKind  任务类型标识
     * @param mode      未使用
     */
    public TaskDispatcher(Object primary, Object secondary, Object extra, int taskKind, int mode) {
        // Arguments go to the fields of the same names in the same order, unlike the four-argument
        // constructor below.
        this.taskKind = taskKind;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    /*
    * 9号任务 (ub0, String, Pair[])
    * */
    public TaskDispatcher(ub0 instance, String eventType, Pair[] params) {
        // This is the layout trackAction reads: the tracker, an action string that may be empty,
        // and an array of string pairs.
        this.taskKind = 9;
        this.primary = instance;
        this.secondary = eventType;
        this.extra = params;
    }

    /*
    * 通用构造函数（注意：第一个参数存入 extra）
    * */
    public TaskDispatcher(Object extra, Object primary, Object secondary, int taskKind) {
        // Argument order differs from the other generic constructor: the first argument goes to
        // extra. For kind 22, the report sender lands in extra, the report in primary and the
        // completion source in secondary, which is the layout sendCrashReport reads.
        this.taskKind = taskKind;
        this.extra = extra;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * 0号任务 (TextHelper, Typeface)
     */
    private void applyTypeface() {
        // 获取弱引用持有的实例
        TextHelper targetInstance = (TextHelper) ((WeakReference) this.primary).get();
        // The TextHelper is held weakly, so if it has been collected before the task runs, the
        // typeface is dropped without any effect.
        if (targetInstance == null) return;

        // 获取要设置的Typeface
        Typeface targetTypeface = (Typeface) this.secondary;

        // 仅当仍在等待异步字体时才设置Typeface
        if (targetInstance.asyncFontPending) {
            // The view and fontTypeface are updated together, so the recorded typeface matches
            // what the view shows.
            targetInstance.textView.setTypeface(targetTypeface); // 设置到视图
            targetInstance.fontTypeface = targetTypeface;         // 记录当前Typeface
        }
    }

    /*
    * 22号任务（默认分支）构造函数
    * */
    public TaskDispatcher(crashqueue.ReportSender instance, crashreports.CrashReport report, tasks.CompletionSource taskCompletionSource) {
        // Delegates to the four-argument constructor, so instance ends up in extra; 22 has no case
        // in run and reaches sendCrashReport through the default branch.
        this(instance, report, taskCompletionSource, 22);
    }

    /**
     * The Callable runs on the current thread and any exception is swallowed, so the consumer
     * receives null on failure. The result is posted as kind 2, which puts the consumer in primary
     * and the result in secondary: the layout deliverResult reads.
     */
    private void callAndPost(){
        Object r=null;
        // call runs synchronously on whatever thread runs this task; only the delivery of its
        // result moves to the Handler's thread.
        try {r=((Callable) this.primary).call();}
        catch(Exception ex){}
        // The kind-3 layout is Callable in primary, consumer in secondary and Handler in extra.
        // The posted task uses the four-argument constructor, so this dispatcher lands in the new
        // task's extra, which deliverResult does not read.
        callbacks.ResultConsumer consumer=(callbacks.ResultConsumer)this.secondary;
        ((Handler)this.extra).post(new TaskDispatcher(this,consumer,r, 2));
    }

    /**
     * 2号任务 (callbacks.ResultConsumer, Object)
     */
    private void deliverResult() {
        // Runs on the thread of the Handler a kind-3 task posted to, and secondary is null when
        // that task's Callable threw.
        callbacks.ResultConsumer targetTask = (callbacks.ResultConsumer) primary;
        targetTask.accept(secondary); // 把结果交给回调
    }

    /*
    * 4号任务 构造函数 (work.WorkProcessor，work.WorkToken，common.ValueTriple)
    */
    public TaskDispatcher(work.WorkProcessor processor, work.WorkToken token, common.ValueTriple extras) {
        // Token and extras are passed to processor.startWork exactly as stored.
        this.taskKind = 4;
        this.primary = processor;
        this.secondary = token;
        this.extra = extras;
    }

    /**
    * 4号任务 (work.WorkProcessor，work.WorkToken，common.ValueTriple)
    */
    private void startWork(){
        // 获取任务参数
        work.WorkProcessor processor = (work.WorkProcessor) this.primary;
        work.WorkToken id=(work.WorkToken)this.secondary;
        common.ValueTriple extras=(common.ValueTriple) this.extra;
        // 交给处理器启动工作
        processor.startWork(id,extras);
    }

    /*
    * 5号任务
    * */
    private void relayEvent(){
        // The layout is the relay in primary, a category name in secondary and a data Map in
        // extra.
        adevents.EventRelay instance = (adevents.EventRelay) this.primary;
        String categoryName = (String) this.secondary;
        Map data= (Map) this.extra;

        // 目标存在时才转发事件
        nl adLoader = instance.target;
        if (adLoader != null) {
            adLoader.ʺ(categoryName,data);
        }
    }

    /*
    * 6号任务
    * 构造函数
    * */
    public TaskDispatcher(adprefs.AdPreferenceManager manager, Context context) {
        this.taskKind = 6;          // 专用类型码
        this.primary = manager;        // 目标实例
        this.secondary = context;      // 使用secondary存储Context参数
        this.extra = "admob";          // 固定SharedPreferences名称
    }

    /**
     * Loads every stored setting into the manager. Each getter is given the field's current value
     * as its default, so a missing key leaves that field unchanged.
     */
    private void loadPreferences()     {
        Context context = (Context) this.secondary;
        adprefs.AdPreferenceManager manager = (adprefs.AdPreferenceManager) this.primary;
        SharedPreferences preferences = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        try {
            // All fields are assigned while manager.lock is held, so code that takes the same lock
            // sees the whole loaded set, not a partial one.
            synchronized (manager.lock) {
                manager.preferences = preferences;
                manager.editor = edit;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    netcompat.NetworkPolicyCompat.isCleartextTrafficPermitted(NetworkSecurityPolicy.getInstance());
                }
                // Example: if use_https was never stored, getBoolean returns manager.useHttps and
                // the field keeps the value it had before loading.
                manager.useHttps = manager.preferences.getBoolean("use_https", manager.useHttps);
                manager.contentUrlOptedOut = manager.preferences.getBoolean("content_url_opted_out", manager.contentUrlOptedOut);
                manager.contentUrlHashes = manager.preferences.getString("content_url_hashes", manager.contentUrlHashes);
                manager.gadIdless = manager.preferences.getBoolean("gad_idless", manager.gadIdless);
                manager.contentVerticalOptedOut = manager.preferences.getBoolean("content_vertical_opted_out", manager.contentVerticalOptedOut);
                manager.contentVerticalHashes = manager.preferences.getString("content_vertical_hashes", manager.contentVerticalHashes);
                manager.versionCode = manager.preferences.getInt("version_code", manager.versionCode);
                // When the value from dh.ˀ is true and skipStoredAppSettings is set, stored app
                // settings are ignored and appSettings becomes a new xs built from an empty string
                // and 0L. Otherwise the string and long under app_settings_json and
                // app_settings_last_update_ms are used, defaulting to the current appSettings
                // fields.
                if (((Boolean) dh.ˀ.ˊ()).booleanValue() && adsruntime.ClientSingletons.current.config.skipStoredAppSettings) {
                    manager.appSettings = new xs("", 0L);
                } else {
                    manager.appSettings = new xs(manager.preferences.getString("app_settings_json", manager.appSettings.ʾ), manager.preferences.getLong("app_settings_last_update_ms", manager.appSettings.ʿ));
                }
                manager.appLastBackgroundTimeMs = manager.preferences.getLong("app_last_background_time_ms", manager.appLastBackgroundTimeMs);
                manager.requestInSessionCount = manager.preferences.getInt("request_in_session_count", manager.requestInSessionCount);
                manager.firstAdRequestTimeMs = manager.preferences.getLong("first_ad_req_time_ms", manager.firstAdRequestTimeMs);
                manager.neverPoolSlots = manager.preferences.getStringSet("never_pool_slots", manager.neverPoolSlots);
                manager.displayCutout = manager.preferences.getString("display_cutout", manager.displayCutout);
                manager.appMeasurementNpa = manager.preferences.getInt("app_measurement_npa", manager.appMeasurementNpa);
                manager.sdAppMeasureNpa = manager.preferences.getInt("sd_app_measure_npa", manager.sdAppMeasureNpa);
                manager.sdAppMeasureNpaTs = manager.preferences.getLong("sd_app_measure_npa_ts", manager.sdAppMeasureNpaTs);
                manager.inspectorInfo = manager.preferences.getString("inspector_info", manager.inspectorInfo);
                manager.linkedDevice = manager.preferences.getBoolean("linked_device", manager.linkedDevice);
                manager.linkedAdUnit = manager.preferences.getString("linked_ad_unit", manager.linkedAdUnit);
                manager.inspectorUiStorage = manager.preferences.getString("inspector_ui_storage", manager.inspectorUiStorage);
                manager.tcString = manager.preferences.getString("IABTCF_TCString", manager.tcString);
                manager.consentForCookies = manager.preferences.getInt("gad_has_consent_for_cookies", manager.consentForCookies);
                try {
                    // A missing key parses as the empty object "{}". Malformed JSON is logged and
                    // leaves nativeAdvancedSettings as it was, without stopping the rest of the
                    // load.
                    manager.nativeAdvancedSettings = new JSONObject(manager.preferences.getString("native_advanced_settings", "{}"));
                } catch (JSONException e) {
                    adlogging.AdLogger.logException("Could not convert native advanced settings to json object", e);
                }
                // Called only after every field above is set and while the lock is still held; it
                // is skipped if any earlier read throws.
                manager.onPreferencesLoaded();
            }
        } catch (Throwable th) {
            // Any Throwable from the load, including one from onPreferencesLoaded, is reported and
            // logged rather than rethrown. Fields assigned before the failure keep their new
            // values.
            adservices.AdServices.instance.crashReporter.report("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread", th);
            adprefs.AdErrorLog.logError("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", th);
        }
    }

    /*
    * 7号任务
    * */
    private void requestSignal(){
        signals.SignalCache instance = (signals.SignalCache) this.primary;
        Object webView=  this.secondary;
        Pair pair= (Pair) this.extra;

        // Stays false when secondary is not a WebView or no CookieManager is available, so such
        // requests share the false bucket.
        boolean isThirdPartyCookieAllowed = false;

        // 处理WebView第三方Cookie许可检测
        if (webView instanceof WebView) {
            // 通过框架工具类获取系统CookieManager
            CookieManager cookieManager = adsruntime.CookieHelper.getCookieManager();
            if (cookieManager != null) {
                isThirdPartyCookieAllowed = cookieManager.acceptThirdPartyCookies((WebView) webView);
            }
        }

        // 获取对应状态的回调缓存
        HashMap cache = instance.cachedByCookieState;
        // The autoboxed Boolean is the key into both maps, so there are at most two cache entries
        // and two waiting lists, one per cookie state.
        Boolean key = isThirdPartyCookieAllowed;
        signals.CachedSignal callbackCache = (signals.CachedSignal) cache.get(key);
        if (callbackCache != null) {
            // 检查缓存是否过期（系统当前时间 < 缓存截止时间）
            boolean isCacheValid = callbackCache.expiresAtMs > System.currentTimeMillis();

            if (isCacheValid) {
                // 执行回调并返回
                instance.deliver(callbackCache, pair, true);
                return;
            }
        }

        // 添加到等待队列
        HashMap pending = instance.pendingByCookieState;
        // A stale entry is not removed here; the pair is appended to the list for its cookie
        // state, which is created on first use. Nothing in this method drains the list or
        // refreshes the cache.
        List waitingList = (List) pending.get(key);
        if (waitingList == null) {
            waitingList = new ArrayList<>();
            pending.put(key, waitingList);
        }
        waitingList.add(pair);
    }

    /*
    * 8号任务 signals.SignalRequester
    * */
    private void generateQueryInfo(){
        signals.SignalRequester requester = (signals.SignalRequester) this.primary;
        // The caller's Bundle is changed in place: accept_3p_cookie is added, false when no
        // CookieManager exists, before the Bundle is wrapped as request extras.
        Bundle bundle=(Bundle) this.secondary;
        queryinfo.QueryInfoCallback callback=(queryinfo.QueryInfoCallback) this.extra;

        // 获取CookieManager
        CookieManager manager = adsruntime.CookieHelper.getCookieManager();

        // 存入Bundle
        bundle.putBoolean("accept_3p_cookie", manager != null ? manager.acceptThirdPartyCookies(requester.webView) : false);

        // 构建参数并发起加载
        adrequest.RequestBuilder builder = new adrequest.RequestBuilder().addExtras(bundle);
        // The callback from extra is passed on unchanged, together with the requester's context.
        support.Bridge.generateQueryInfo(requester.context, new adrequest.RequestData(builder), callback);
    }

    /*
    * 9号任务
    * */
    private void trackAction(){
        ub0 tracker = (ub0) this.primary;
        String action = (String) this.secondary;
        Pair[] pairs = (Pair[]) this.extra;

        // The ConcurrentHashMap copy constructor copies the entries, so the puts below do not
        // change tracker.ʺ itself.
        ConcurrentHashMap map = new ConcurrentHashMap<>(tracker.ʺ);
        // Pairs are put after the action, so a pair whose first element is "action" replaces the
        // value stored here.
        if (!TextUtils.isEmpty(action)) {
            map.put("action", action);
        }
        for (int i = 0; i < pairs.length; i++) {
            Pair pair = pairs[i];
            String first = (String) pair.first;
            String second = (String) pair.second;
            // Pairs with a null or empty key or value are skipped, which also keeps nulls out of
            // the ConcurrentHashMap, since it rejects them. Example: ("a","1"), ("b",""),
            // (null,"2") adds only a=1.
            if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                map.put(first, second);
            }
        }
        tracker.ʺ(map, false);
    }

    /*
    * 11号任务
    * */
    private void replaySupportFragmentLifecycle(){
        LifecycleCallback u=(LifecycleCallback) this.primary;
        String s=(String) this.secondary;
        lifecycle.SupportFragmentLifecycleHost f=(lifecycle.SupportFragmentLifecycleHost) this.extra;
        // Replays in order the callbacks the host has already passed: above 0 gives onCreate, 2 or
        // more adds onStart, 3 or more onResume, 4 or more onStop. Example: state 3 calls
        // onCreate, onStart and onResume, but not onStop. onCreate gets null when there is no
        // saved state or no bundle under the key in secondary.
        if(f.lifecycleState>0) u.onCreate(f.savedState!=null?f.savedState.getBundle(s):null);
        if(f.lifecycleState>=2) u.onStart();
        if(f.lifecycleState>=3) u.onResume();
        if(f.lifecycleState>=4) u.onStop();
    }

    /*
     * 10号任务
     */
    private void replayFragmentLifecycle() {
        LifecycleCallback u = (LifecycleCallback) this.primary;
        String s = (String) this.secondary;
        lifecycle.FragmentLifecycleHost f = (lifecycle.FragmentLifecycleHost) this.extra;
        // Uses the same thresholds as replaySupportFragmentLifecycle, only against the other host
        // type.
        if (f.lifecycleState > 0) u.onCreate(f.savedState != null ? f.savedState.getBundle(s) : null);
        if (f.lifecycleState >= 2) u.onStart();
        if (f.lifecycleState >= 3) u.onResume();
        if (f.lifecycleState >= 4) u.onStop();
    }

    /*
    * 12号任务
    * */
    private void handleAction(){
        String actionName = (String) this.primary;
        // A null or empty action name only logs an error; no handler runs.
        if (!TextUtils.isEmpty(actionName)) {
            String actionArgs = (String) this.secondary;
            // Locale.US, so that the name is the same in every default locale.
            String lowerAction = actionName.toLowerCase(Locale.US);

            JSONObject args;
            // Null or empty args become an empty object. Args that fail to parse are logged and
            // the method returns before any handler is tried.
            if (TextUtils.isEmpty(actionArgs)) {
                args = new JSONObject();
            } else {
                try {
                    args = new JSONObject(actionArgs);
                } catch (JSONException e) {
                    Log.d("UserMessagingPlatform", "Action[" + lowerAction + "]: failed to parse args: " + actionArgs);
                    return;
                }
            }

            ump.ActionHandler[] handlers=(ump.ActionHandler[]) this.extra;
            Log.d("UserMessagingPlatform", "Action[" + lowerAction + "]: " + args.toString());

            // Handlers are tried in array order, each on its own executor, while this thread
            // blocks in task.get. The first true result ends the loop. Example: with A returning
            // false and B true, A then B run, and C never does.
            for (ump.ActionHandler handler : handlers) {
                FutureTask<Boolean> task = new FutureTask<>(new signals.SignalCallable(handler, lowerAction, args, 4));
                handler.executor().execute(task);

                try {
                    // A false result, an ExecutionException or an InterruptedException each move
                    // on to the next handler.
                    Boolean result = task.get();
                    if (result) {
                        return;
                    }
                } catch (ExecutionException e) {
                    Log.d("UserMessagingPlatform", "Failed to run Action[" + lowerAction + "]: ", e.getCause());
                } catch (InterruptedException e) {
                    Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + lowerAction + "]: ", e);
                }
            }

        } else {
            Log.d("UserMessagingPlatform", "Error on action: empty action name");
        }
    }

    /*
    * 13号任务
    * */
    private void notifyAndPreloadForm(){
        ump.ConsentCoordinator coordinator = (ump.ConsentCoordinator) this.primary;
        consentinfo.ConsentInfoListener listener= (consentinfo.ConsentInfoListener) this.secondary;
        consentstate.ConsentState state=(consentstate.ConsentState) this.extra;
        // Throws NullPointerException before anything is posted if no listener was given.
        Objects.requireNonNull(listener);
        // The listener is notified through coordinator.handler first, whether or not the form is
        // preloaded below.
        coordinator.handler.post(new androidx.activity.u2c7(23, listener));
        // Preloading happens only when the requirement is other than NOT_REQUIRED. Missing form
        // resources only log an error.
        if (state.requirement != privacy.PrivacyRequirement.NOT_REQUIRED) {
            ump.FormLoader loader=coordinator.formLoader;
            ump.FormResources resources = loader.resources.get();
            if (resources == null) {
                Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
            } else {
                // A new provider graph is built on each call. The memoized context provider gives
                // the renderer, binder and form one shared value. The renderer receives a
                // DelegatingProvider that is pointed at the memoized form provider only after that
                // provider exists, which links form and renderer.
                ump.FormModule module = loader.componentFactory.create().module;
                ump.ValueProvider memoizedContext = ump.Providers.memoize(new ump.IndexedProvider(0, module.contextProvider));
                ump.IndexedProvider resourcesProvider = new ump.IndexedProvider(1, resources);
                ump.DelegatingProvider delegate = new ump.DelegatingProvider();
                ump.FormRendererProvider rendererProvider = new ump.FormRendererProvider(module.contextProvider, memoizedContext,
                        module.handlerProvider, module.executorProvider, delegate, module.consentProvider);
                ump.FormBinderProvider binderProvider = new ump.FormBinderProvider(memoizedContext, rendererProvider);
                ump.ValueProvider formProvider = ump.Providers.memoize(new ConsentFormProvider(module.contextProvider,
                        module.webViewProvider, memoizedContext, module.consentProvider, resourcesProvider, binderProvider));
                // The delegate may be set only once; finding it already set throws instead of
                // overwriting it.
                if (delegate.delegate != null) {
                    throw new IllegalStateException();
                }

                delegate.delegate = formProvider;
                // Reading through the delegate gets the form from the memoized provider, and that
                // form is then marked as preloaded.
                ump.LoadedForm form = (ump.LoadedForm) delegate.get();
                form.preloaded = true;
                // The preloaded form reaches the loader on the main-thread handler as a PostedTask
                // of kind 24.
                ump.MainThread.handler.post(new PostedTask(loader, form, 24));
            }
        }
    }

    /*
    * 14号任务
    * */
    private void requestInstallReferrer(){
        // extra holds a pair of the referrer service and a package name; primary holds the binder
        // interface, and a null value there is logged as not initialized.
        pairs.ObjectPair request = (pairs.ObjectPair) this.extra;
        analytics.ReferrerService service = (analytics.ReferrerService) request.first;
        String packageName = (String) request.second;
        com.google.android.gms.internal.measurement.k_2 referrerDetails = (com.google.android.gms.internal.measurement.k_2) this.primary;
        analytics.AnalyticsRuntime runtime = service.runtime;
        analytics.WorkerScheduler scheduler = runtime.scheduler;
        // The scheduler must be ready and the call must be on its worker thread; both checks run
        // before any IPC.
        analytics.AnalyticsRuntime.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        analytics.AnalyticsLogger logger = runtime.logger;
        if (referrerDetails != null) {
            Bundle extras = new Bundle();
            extras.putString("package_name", packageName);

            try {
                // The request Parcel carries a Bundle with package_name, and the reply is read
                // back as a Bundle and then recycled. A null result is only logged.
                vb binder = (com.google.android.gms.internal.measurement.m_2) referrerDetails;
                Parcel data = binder.A();
                com.google.android.gms.internal.measurement.h_2.ʼ(data, extras);
                Parcel reply = binder.o1(data, com.google.android.gms.internal.measurement.k_2.GET_DETAILS);
                Bundle result = (Bundle) com.google.android.gms.internal.measurement.h_2.ʺ(reply, Bundle.CREATOR);
                reply.recycle();
                if (result == null) {
                    analytics.AnalyticsRuntime.checkReady(logger);
                    logger.error.log("Install Referrer Service returned a null response");
                }
            } catch (Exception e) {
                analytics.AnalyticsRuntime.checkReady(logger);
                logger.error.logWithArg(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
            }
        } else {
            analytics.AnalyticsRuntime.checkReady(logger);
            logger.warning.log("Attempting to use Install Referrer Service while it is not initialized");
        }

        analytics.AnalyticsRuntime.checkReady(scheduler);
        scheduler.checkOnWorkerThread();
        throw new IllegalStateException("Unexpected call on client side");
    }

    /*
    * 15号任务
    * */
    private void updateConditionalProperty(){
        analytics.ConditionalProperty property=(analytics.ConditionalProperty) this.primary;
        AppMetadata metadata=(AppMetadata)this.secondary;
        AnalyticsEngine engine=((analytics.AnalyticsServiceImpl) this.extra).engine;
        // ensureReady is called before each engine call in kinds 15, 16 and 18.
        engine.ensureReady();
        // A null value inside the property means removal; any non-null value sets it for the app
        // in secondary.
        if (property.property.getValue() == null) {
            engine.removeConditionalProperty(property, metadata);
        } else {
            engine.setConditionalProperty(property, metadata);
        }
    }

    /*
    * 16号任务
    * */
    private void logEvent(){
        // The layout is the event in primary, a string in secondary that goes to logEvent
        // unchanged, and the service in extra, whose engine does the work.
        analytics.EventParcel event=(analytics.EventParcel) this.primary;
        AnalyticsEngine engine=((analytics.AnalyticsServiceImpl) this.extra).engine;
        engine.ensureReady();
        engine.logEvent(event,(String)this.secondary);
    }

    /*
    * 17号任务
    * */
    private void processEvent(){
        analytics.AnalyticsServiceImpl service=(analytics.AnalyticsServiceImpl)this.extra;
        analytics.EventParcel event=(analytics.EventParcel) this.primary;
        // A _cmp event whose _cis parameter is "referrer broadcast" or "referrer API" is logged as
        // filtered and renamed _cmpx, keeping its params, origin and timestamp. Other _cmp events,
        // and those with null or empty params, pass unchanged.
        if ("_cmp".equals(event.name)) {
            analytics.EventParams params = event.params;
            if (params != null) {
                BaseBundle paramBundle = params.bundle;
                if (paramBundle.size() != 0) {
                    String source = paramBundle.getString("_cis");
                    if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                        analytics.AnalyticsLogger logger = service.engine.logger();
                        logger.info.logWithArg(event.toString(), "Event has been filtered ");
                        event = new analytics.EventParcel("_cmpx", event.params, event.origin, event.timestamp);
                    }
                }
            }
        }

        // From here on, the possibly renamed event is the one used.
        String eventName = event.name;
        AppMetadata metadata = (AppMetadata) this.secondary;
        AnalyticsEngine engine = service.engine;
        analytics.ConfigStore configStore = engine.configStore;
        AnalyticsUtils utils = engine.utils;
        AnalyticsEngine.checkRegistered(configStore);
        String packageName = metadata.packageName;
        // EES is tried only with a non-empty package name and a stored config whose ˏ() is
        // non-zero. Without those, or when no EES instance is cached, the event is dispatched as
        // is at the end.
        if (!TextUtils.isEmpty(packageName)) {
            com.google.android.gms.internal.measurement.v1_2 config = configStore.eesConfigs.get(packageName);
            if (config != null && config.ˏ() != 0) {
                analytics.LogChannel verbose = engine.logger().verbose;
                String appPackage = metadata.packageName;
                verbose.logWithArg(appPackage, "EES config found for");
                analytics.ConfigStore eesStore = engine.configStore;
                AnalyticsEngine.checkRegistered(eesStore);
                com.google.android.gms.internal.measurement.u2e2 ees = null;
                if (!TextUtils.isEmpty(appPackage)) {
                    ees = eesStore.eesCache.lookup(appPackage);
                }
                if (ees != null) {
                    // 事件被 EES 成功处理时跳出，否则按原事件发送
                    applied: {
                        try {
                            AnalyticsEngine.checkRegistered(utils);
                            HashMap paramMap = AnalyticsUtils.toParamMap(event.params.toBundle(), true);
                            // The name is looked up in the internal and public name tables; when
                            // the lookup returns null, the original name is kept.
                            String mappedName = ss0.w(eventName, analytics.EventNames.internalNames, analytics.EventNames.publicNames);
                            String eesName = mappedName == null ? eventName : mappedName;
                            if (ees.ʻ(new com.google.android.gms.internal.measurement.u2bc(eesName, event.timestamp, paramMap))) {
                                break applied;
                            }
                        } catch (com.google.android.gms.internal.measurement.l_2 e) {
                            engine.logger().error.logWithArgs(metadata.gmpAppId, eventName, "EES error. appId, eventName");
                        }
                        engine.logger().verbose.logWithArg(eventName, "EES was not applied to event");
                        service.dispatchEvent(event, metadata);
                        return;
                    }
                    common.ValueTriple eesState = ees.ʼ;
                    // After a successful run, the event counts as edited when the triple's first
                    // and second differ, and then the converted first is dispatched instead of the
                    // original. Equal values dispatch the original event.
                    boolean edited = !eesState.first.equals(eesState.second);
                    common.ValueTriple currentState = ees.ʼ;
                    if (edited) {
                        engine.logger().verbose.logWithArg(eventName, "EES edited event");
                        AnalyticsEngine.checkRegistered(utils);
                        service.dispatchEvent(AnalyticsUtils.toEventParcel((com.google.android.gms.internal.measurement.u2bc) currentState.first), metadata);
                    } else {
                        service.dispatchEvent(event, metadata);
                    }
                    // Each event in the triple's third list is dispatched after the main event,
                    // with the same metadata.
                    if (!((List) ees.ʼ.third).isEmpty()) {
                        for (com.google.android.gms.internal.measurement.u2bc created : (List<com.google.android.gms.internal.measurement.u2bc>) currentState.third) {
                            analytics.AnalyticsLogger logger = engine.logger();
                            String createdName = created.ʺ;
                            logger.verbose.logWithArg(createdName, "EES logging created event");
                            AnalyticsEngine.checkRegistered(utils);
                            service.dispatchEvent(AnalyticsUtils.toEventParcel(created), metadata);
                        }
                    }
                    // Returning here keeps the dispatch below from sending the event a second
                    // time.
                    return;
                }
                engine.logger().verbose.logWithArg(appPackage, "EES not loaded for");
            }
        }
        // Reached on the paths without EES: empty package name, no config or a zero one, or no
        // cached EES instance.
        service.dispatchEvent(event, metadata);
    }

    /*
    * 18号任务
    * */
    private void updateUserProperty() {
        analytics.AnalyticsServiceImpl service=(analytics.AnalyticsServiceImpl)this.extra;
        UserProperty property=(UserProperty) this.primary;
        service.engine.ensureReady();
        // A null value removes the property by name; otherwise the whole property is set. Both
        // paths apply to the app in secondary.
        if (property.getValue() == null) {
            service.engine.removeUserProperty(property.name, (AppMetadata)this.secondary);
        } else {
            service.engine.setUserProperty(property,(AppMetadata)this.secondary);
        }

    }

    /*
    * 19号任务
    * */
    private void fetchAppInstanceId(){
        // The AtomicReference is both the result slot and the monitor; a thread waiting on it is
        // woken by the notify in finally.
        AtomicReference reference=(AtomicReference) this.primary;
        analytics.ServiceClient client=(analytics.ServiceClient) this.extra;
        // The whole body runs inside synchronized(reference), which notify requires. A waiter
        // resumes only after this block releases the monitor, so it sees the final value.
        synchronized(reference) {
            try {
                // Without analytics storage consent, the cached id, the stored id and the
                // reference are all cleared to null, and no service call is made.
                if (client.storage().getConsentSettings().isGranted(analytics.ConsentType.ANALYTICS_STORAGE)) {
                    analytics.AnalyticsService service = client.service;
                    // With no service, only an error is logged and the reference keeps its
                    // previous value.
                    if (service == null) {
                        client.logger().error.log("Failed to get app instance id");
                    } else {
                        checks.Checks.ensureNotNull((AppMetadata) this.secondary);
                        // The id goes into the reference first. A null id leaves the cached and
                        // stored ids untouched, but onServiceCallCompleted still runs.
                        reference.set(service.getAppInstanceId((AppMetadata) this.secondary));
                        String appInstanceId = (String) reference.get();
                        if (appInstanceId != null) {
                            client.identity().setCachedAppInstanceId(appInstanceId);
                            client.storage().appInstanceId.set(appInstanceId);
                        }
                        client.onServiceCallCompleted();
                    }
                } else {
                    client.logger().debug.log("Analytics storage consent denied; will not get app instance id");
                    client.identity().setCachedAppInstanceId(null);
                    client.storage().appInstanceId.set(null);
                    reference.set(null);
                }
            } catch (RemoteException e) {
                // A RemoteException leaves the reference unchanged; notify still runs in finally.
                client.logger().error.logWithArg(e, "Failed to get app instance id");
            } finally {
                // 无论结果如何都唤醒等待的线程
                reference.notify();
            }
        }
    }

    /*
    * 20号任务
    * */
    private void sendAppInstanceId(){
        // Follows the same consent and service steps as kind 19, but the result goes to the
        // receiver in secondary instead of a shared reference.
        analytics.ServiceClient client=(analytics.ServiceClient) this.extra;
        AppMetadata metadata=(AppMetadata) this.primary;
        // Starts as null, so the finally block sends null when consent is denied, no service
        // exists or a RemoteException occurs.
        String appInstanceId = null;

        try {
            if (!client.storage().getConsentSettings().isGranted(analytics.ConsentType.ANALYTICS_STORAGE)) {
                client.logger().debug.log("Analytics storage consent denied; will not get app instance id");
                client.identity().setCachedAppInstanceId(null);
                client.storage().appInstanceId.set(null);
            } else {
                analytics.AnalyticsService service = client.service;
                if (service == null) {
                    client.logger().error.log("Failed to get app instance id");
                } else {
                    checks.Checks.ensureNotNull(metadata);
                    appInstanceId = service.getAppInstanceId(metadata);
                    if (appInstanceId != null) {
                        client.identity().setCachedAppInstanceId(appInstanceId);
                        client.storage().appInstanceId.set(appInstanceId);
                    }

                    client.onServiceCallCompleted();
                }
            }
        } catch (RemoteException e) {
            client.logger().error.logWithArg(e, "Failed to get app instance id");
        } finally {
            // Runs on every path out of the try, so the receiver gets a value, possibly null, even
            // after an exception.
            client.utils().sendString(appInstanceId, (com.google.android.gms.internal.measurement.a0_2) this.secondary);
        }
    }

    /*
    * 21号任务
    * */
    private void finishJob(){
        jobs.JobServiceHelper helper=(jobs.JobServiceHelper)this.primary;
        analytics.AnalyticsLogger logger=(analytics.AnalyticsLogger) this.secondary;
        JobParameters jobParameters=(JobParameters) this.extra;
        logger.verbose.log("AppMeasurementJobService processed last upload request.");
        // Logs first, then hands the same JobParameters back through the helper's callback.
        helper.callback.onJobFinished(jobParameters);
    }

    /*
    * 22号任务（默认分支）
    * */
    private void sendCrashReport(){
        // Matches the four-argument constructor's layout: sender in extra, report in primary,
        // completion source in secondary.
        crashqueue.ReportSender sender=(crashqueue.ReportSender)this.extra;
        crashreports.CrashReport report=(crashreports.CrashReport)this.primary;
        tasks.CompletionSource completionSource=(tasks.CompletionSource)this.secondary;

        // The report is sent before the delay, so the sleep below spaces out whatever this thread
        // runs next, not this send.
        sender.sendReport(report,completionSource);

        // 重置计数器
        sender.counters.droppedCount.set(0);

        // 计算退避延迟（毫秒，上限一小时）
        double msPerReport = 60000.0 / sender.ratePerMinute;
        double retryStep = sender.retryStep();
        double delayMs = Math.min(3600000.0, Math.pow(sender.backoffBase, retryStep) * msPerReport);

        // 格式化延迟时间显示（转换为秒）
        String formattedSec = String.format(Locale.US, "%.2f", delayMs / 1000.0);
        // formattedSec uses Locale.US so the decimal separator is a period in every default
        // locale; 48000 ms is logged as "48.00 s".
        String logMsg = "Delay for: " + formattedSec + " s for report: " + report.reportId;

        // 调试日志输出（带调试级别时生效）
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", logMsg);
        }

        // 线程休眠
        try {
            // The cast drops fractional milliseconds. The sleep blocks the calling thread for the
            // full delay, and an interrupt only ends it early.
            Thread.sleep((long)delayMs);
        } catch (InterruptedException ignored) {
            // 忽略中断
        }
    }
    @Override
    public final void run() {
        // Kinds 0 through 21 have their own cases; every other value, including 22 and negative
        // codes, runs sendCrashReport.
        switch(taskKind){
            case 0:
                applyTypeface();
                break;

            case 1:
                // Kind 1 is handled inline: the bridge is in primary and the typeface in
                // secondary, and the typeface is dropped when the bridge has no listener.
                support.Bridge bridge=(support.Bridge) primary;
                Typeface typeface=(Typeface) secondary;

                TypefaceListener listener=(TypefaceListener) bridge.listener;
                if (listener != null) {
                    listener.onTypefaceReady(typeface);
                }
                break;

            case 2:
                deliverResult();
                break;

            // Callable+Handler
            case 3:
                callAndPost();
                break;

            case 4:
                startWork();
                break;

            case 5:
                relayEvent();
                break;

            case 6:
                loadPreferences();
                break;

            case 7:
                requestSignal();
                break;

            case 8:
                generateQueryInfo();
                break;

            case 9:
                trackAction();
                break;

            case 10:
                replayFragmentLifecycle();
                break;

            case 11:
                replaySupportFragmentLifecycle();
                break;

            case 12:
                handleAction();
                break;

            case 13:
                notifyAndPreloadForm();
                break;

            case 14:
                requestInstallReferrer();
                break;

            case 15:
                updateConditionalProperty();
                break;

            case 16:
                logEvent();
                break;

            case 17:
                processEvent();
                break;

            case 18:
                updateUserProperty();
                break;

            case 19:
                fetchAppInstanceId();
                break;

            case 20:
                sendAppInstanceId();
                break;

            case 21:
                finishJob();
                break;

            default:
                sendCrashReport();
                break;

        }
    }

}
