/*
 * Main screen with five fragment tabs (home, shop, find, cart, me) in a CacheFragmentTabHost. Tab
 * tags are the index constants as strings, and the same tags are used later to find the fragments.
 * onCreate builds the tabs, then starts an update check, a permission request and a member-info
 * load that ends in a RongIM connection. Selecting a tab records currentTab, shows or hides the
 * action bar, refreshes that tab's fragment, and sends logged-out users from shop or cart to
 * login. The options menu follows currentTab. An accepted update downloads an APK with progress
 * and installs it only if its package name and signatures match this app.
 */
package com.zenrevio.android.features.main;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import api.DownloadService;
import app.model2.ChatSession;
import app.model.LoginEvent;
import adapters.ApiClient;
import progress.MainThreadProgressListener;
import progress.ProgressManager;
import app.kdl.util.CacheDirs;
import app.kdl.util.RongImHelper;
import app.kdl.util.UserManager;
import versioning.VersionInfo;

import com.zenrevio.android.AppConfig;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseToolbarActivity;
import com.zenrevio.android.features.passport.LoginActivity;
import com.zenrevio.android.widget.CacheFragmentTabHost;
import com.zenrevio.android.widget.EventBusHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NavigationActivity extends BaseToolbarActivity {
    /**
     * Each value serves as the tab index, as the tag through String.valueOf, and as the TabWidget
     * child index. These only agree while initTabs adds the tabs in this same order.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_SHOP = 1;
    public static final int TAB_FIND = 2;
    public static final int TAB_CART = 3;
    public static final int TAB_ME   = 4;

    private Toolbar toolbar;
    private CacheFragmentTabHost tabHost;

    /**
     * Read by onPrepareOptionsMenu to pick the menu and written only in onTabSelected. It starts
     * at home to match the first tab.
     */
    private int currentTab = TAB_HOME;
    /**
     * City from the launching intent, forwarded in the home tab's arguments. It is null when the
     * extra is absent.
     */
    private String city;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else so LoginEvent posts can reach onEvent. It is
        // unregistered in onDestroy.
        EventBusHelper.register(this);

        setContentView(R.layout.act_navigation);
        city = getIntent().getStringExtra(getString(R.string.city));
        initToolbar();
        initTabs();
        // The home tab's action-bar state is applied directly by hideActionBar below instead of
        // relying on onTabSelected.
        tabHost.setCurrentTab(TAB_HOME);
        hideActionBar();
        checkUpdate();
        requestPermissions();
        loadMemberInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(TAB_SHOP));
        if (fragment instanceof ShopKeeperFragment) {
            ((ShopKeeperFragment) fragment).refreshShop();
        }

        tabHost.setCurrentTab(TAB_SHOP);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the cart on every resume, for example when coming back from the LoginActivity
        // started in onTabSelected. Nothing happens if the cart tab was never created.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(TAB_CART));
        if (fragment instanceof CartFragment) {
            ((CartFragment) fragment).refreshCart();
        }
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        tabHost = (CacheFragmentTabHost) findViewById(android.R.id.tabhost);
    }

    private void initTabs() {
        // Must come before any addTab. Tab fragments are placed into R.id.container.
        tabHost.setup(this, getSupportFragmentManager(), R.id.container);

        // Only home receives arguments (the city). The call order below fixes each tab's child
        // index, which must equal its constant, for example find is third so it is child 2.
        addNavigationTabWithArgs(R.drawable.tab_home, R.string.navigation_tab_home, HomeFragment.class, TAB_HOME);
        addNavigationTab(R.drawable.tab_shop, R.string.navigation_tab_shop, ShopKeeperFragment.class, TAB_SHOP);
        addFindTab(ServiceFragment.class, TAB_FIND);
        addNavigationTab(R.drawable.tab_cart, R.string.navigation_tab_cart, CartFragment.class, TAB_CART);
        addNavigationTab(R.drawable.tab_user, R.string.navigation_tab_me, MainFragment.class, TAB_ME);

        tabHost.getTabWidget().setDividerDrawable(null);

        // Set after the tabs are added, so only later selection changes reach onTabSelected.
        tabHost.setOnTabChangedListener(this::onTabSelected);

        TabWidget tabWidget = tabHost.getTabWidget();
        // Every indicator wraps its own content and sits at the bottom, so tabs of different
        // heights line up along the bottom edge.
        for (int i = 0, count = tabWidget.getChildCount(); i < count; i++) {
            View child = tabWidget.getChildAt(i);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) child.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            child.setLayoutParams(layoutParams);
        }

        // Once laid out, give the find tab's inner view the height of a regular tab
        final View firstTab = tabHost.getTabWidget().getChildAt(0);
        // On API 16 and above the listener removes itself after the first pass. On older versions
        // it stays registered and reapplies the height on every layout.
        firstTab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    firstTab.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                int height = firstTab.getHeight();
                // Reaches the find tab by using TAB_FIND as a child index, which relies on
                // addFindTab being the third call in initTabs.
                tabHost.getTabWidget().getChildAt(TAB_FIND)
                        .findViewById(R.id.viewSub).getLayoutParams().height = height;
            }
        });
    }

    /**
     * Parses the tag back into its index constant. Tags come from String.valueOf, so the parse
     * always yields one of the five cases.
     */
    final void onTabSelected(String tag) {
        switch (Integer.parseInt(tag)) {
            case TAB_HOME:
                currentTab = TAB_HOME;
                hideActionBar();
                Fragment fragment1 = getSupportFragmentManager().findFragmentByTag(String.valueOf(TAB_HOME));
                if (fragment1 instanceof HomeFragment) {
                    ((HomeFragment) fragment1).refreshAll();
                }
                break;

            case TAB_SHOP:
                currentTab = TAB_SHOP;
                hideActionBar();
                // Shop and cart require login. Otherwise LoginActivity is started and selectTab
                // moves the selection back to home. currentTab has already been set to the
                // requested tab by then.
                if (UserManager.getInstance().isLoggedIn()) {
                    Fragment fragment2 = getSupportFragmentManager().findFragmentByTag(String.valueOf(TAB_SHOP));
                    if (fragment2 instanceof ShopKeeperFragment) {
                        ((ShopKeeperFragment) fragment2).refreshShop();
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    selectTab(TAB_HOME);
                }
                break;

            case TAB_FIND:
                currentTab = TAB_FIND;
                showActionBar();
                toolbar.setTitle(R.string.title_find);
                break;

            case TAB_CART:
                currentTab = TAB_CART;
                showActionBar();
                if (UserManager.getInstance().isLoggedIn()) {
                    Fragment fragment3 = getSupportFragmentManager().findFragmentByTag(String.valueOf(TAB_CART));
                    if (fragment3 instanceof CartFragment) {
                        ((CartFragment) fragment3).refreshCart();
                    }
                    // The cart title is set only for logged-in users; a logged-out user is
                    // redirected before any title change.
                    toolbar.setTitle(R.string.title_cart);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    selectTab(TAB_HOME);
                }
                break;

            case TAB_ME:
                currentTab = TAB_ME;
                Fragment fragment4 = getSupportFragmentManager().findFragmentByTag(String.valueOf(TAB_ME));
                // The me tab refreshes both the unread badge and the order counts, but only once
                // its fragment exists.
                if (fragment4 instanceof MainFragment) {
                    ((MainFragment) fragment4).refreshUnreadBadge();
                    ((MainFragment) fragment4).refreshOrderCounts();
                }
                hideActionBar();
                break;
        }

        // Rebuilds the options menu so onPrepareOptionsMenu sees the new currentTab, which adds
        // the cart menu or falls back to the default.
        ActivityCompat.invalidateOptionsMenu(NavigationActivity.this);
    }

    /**
     * Builds an indicator from the shared tab item layout, with the icon above the label, and
     * registers the fragment class with no arguments under the index tag.
     */
    private void addNavigationTab(int drawableId, int textId, Class<?> cls, int index) {
        View tabContent = getLayoutInflater().inflate(R.layout.widget_navigation_tab_item, null, true);

        TextView text = (TextView) tabContent.findViewById(R.id.navigation_text);
        text.setText(textId);
        text.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);

        String tag = String.valueOf(index);
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(tag).setIndicator(tabContent);
        tabHost.addTab(tabSpec, cls, null);
    }

    /**
     * Same as addNavigationTab, but passes a Bundle holding the city under the R.string.city key,
     * so the fragment can read the value handed to this activity.
     */
    private void addNavigationTabWithArgs(int drawableId, int textId, Class<?> cls, int index) {
        View tabContent = getLayoutInflater().inflate(R.layout.widget_navigation_tab_item, null, true);

        TextView text = (TextView) tabContent.findViewById(R.id.navigation_text);
        text.setText(textId);
        text.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);

        String tag = String.valueOf(index);
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(tag).setIndicator(tabContent);
        Bundle bundle = new Bundle();
        bundle.putString(getString(R.string.city), city);
        tabHost.addTab(tabSpec, cls, bundle);
    }

    /**
     * The find tab uses its own indicator layout with no label or icon set here. Its inner viewSub
     * height is adjusted later in initTabs.
     */
    private void addFindTab(Class<?> cls, int index) {
        View tabContent = getLayoutInflater().inflate(R.layout.widget_navigation_tab_find, null, true);
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(String.valueOf(index)).setIndicator(tabContent);
        tabHost.addTab(tabSpec, cls, null);
    }

    /**
     * The tag and index are the same number, for example TAB_CART gives tag "3" and index 3. The
     * host's onTabChanged receives the tag before the current tab is set.
     */
    public void selectTab(int index) {
        String tag = String.valueOf(index);
        tabHost.onTabChanged(tag);
        tabHost.setCurrentTab(index);
    }

    private void requestPermissions() {
        // Asks for all listed permissions in one request with request code 100. Each permission is
        // named by its full string.
        ActivityCompat.requestPermissions(this, new String[] {
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.CAMERA",
                "android.permission.CALL_PHONE",
                "android.permission.READ_LOGS",
                "android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.SET_DEBUG_APP",
                "android.permission.SYSTEM_ALERT_WINDOW",
                "android.permission.GET_ACCOUNTS"
        }, 100);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean result;
        // Only the cart tab supplies a menu: the done menu when every item is checked, otherwise
        // the regular cart menu. If the cart fragment does not exist yet, nothing is inflated but
        // true is still returned.
        switch (currentTab) {
            case TAB_CART:
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(TAB_CART));
                if (fragment instanceof CartFragment) {
                    if (((CartFragment) fragment).isAllChecked()) {
                        getMenuInflater().inflate(R.menu.menu_cart_done, menu);
                    } else {
                        getMenuInflater().inflate(R.menu.menu_cart, menu);
                    }
                }
                result = true;
                break;

            default:
                result = super.onPrepareOptionsMenu(menu);
                break;
        }

        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The edit action toggles the cart's manage mode, then invalidates the menu so
            // onPrepareOptionsMenu can pick the matching variant.
            case R.id.action_edit:
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(TAB_CART));
                if (fragment instanceof CartFragment) {
                    ((CartFragment) fragment).toggleManageMode();
                    ActivityCompat.invalidateOptionsMenu(NavigationActivity.this);
                }
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    private void showActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
    }

    private void hideActionBar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    /**
     * Built once and then reused, so the force flag and URL from the first update check apply to
     * every later show.
     */
    private AlertDialog updateDialog;

    private void showUpdateDialog(boolean forceUpdate, String apkUrl) {
        if (updateDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Dialog_Red);
            builder.setTitle(R.string.update_title);
            builder.setPositiveButton(R.string.btn_update, (dialog, which) -> onUpdateConfirmed(apkUrl, dialog, which));
            // A forced update gets no cancel button and cannot be dismissed with back or an
            // outside tap, leaving update as the only choice.
            if (!forceUpdate) {
                builder.setNegativeButton(R.string.btn_cancel, NavigationActivity::dismissDialog);
            } else {
                builder.setCancelable(false);
            }

            updateDialog = builder.create();
        }

        updateDialog.show();
    }

    /**
     * Starts the download before closing this dialog. The download shows its own progress dialog.
     */
    final void onUpdateConfirmed(String apkUrl, DialogInterface dialog, int which) {
        downloadApk(apkUrl);
        dialog.dismiss();
    }

    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void checkUpdate() {
        ApiClient.getInstance().checkAppUpdate()
                .subscribe(createSubscriber(this::handleUpdateInfo));
    }

    /**
     * Shows the dialog only when the server reports that an update exists.
     */
    void handleUpdateInfo(VersionInfo info) {
        if (info.isUpdate) {
            showUpdateDialog(info.isForce, info.url);
        }
    }

    private void downloadApk(String url) {
        // Progress is shown in KB. For example, 5,242,880 of 10,485,760 bytes becomes 5120
        // KB/10240 KB. The dialog cannot be cancelled while downloading.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setProgressNumberFormat("%1d KB/%2d KB");
        dialog.setTitle("下载");
        dialog.setMessage("正在下载，请稍后...");
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setCancelable(false);
        dialog.show();

        Retrofit.Builder builder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl("http://img.example/");
        // The client carries the progress interceptor, which reports bytes to the listener set
        // below. Full body logging is added only in debug builds.
        OkHttpClient.Builder clientBuilder = ProgressManager.addProgressInterceptor(null);
        if (AppConfig.DEBUG) {
            clientBuilder.addInterceptor(new HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY));
        }
        builder.client(clientBuilder.build());
        Retrofit retrofit = builder.build();
        DownloadService service = retrofit.create(DownloadService.class);
        ProgressManager.setProgressListener(new MainThreadProgressListener() {
            @Override
            protected void onProgress(long progress, long total, boolean done) {
                // Uses integer division, so a total under 1024 bytes gives a maximum of 0 and
                // sizes are rounded down to whole KB.
                dialog.setMax((int) (total / 1024));
                dialog.setProgress((int) (progress / 1024));
                if (done) {
                    // Give the download time to be written before installing
                    new Handler().postDelayed(() -> dismissAndInstall(dialog), 2000L);
                }
            }

            private void dismissAndInstall(ProgressDialog dialog) {
                dialog.dismiss();
                installApk();
            }
        });
        // Streams the body into the cache file in 1 KB chunks. Any exception dismisses the
        // progress dialog and shows a failure toast. The finally block closes whichever streams
        // the success path did not reach.
        service.downloadFile(url)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        InputStream is = null;
                        FileOutputStream fos = null;
                        try {
                            is = response.body().byteStream();
                            File apkFile = getApkFile();
                            apkFile.setReadable(true, false);
                            fos = new FileOutputStream(apkFile);
                            BufferedInputStream bis = new BufferedInputStream(is);
                            byte[] buffer = new byte[1024];
                            int len;
                            while ((len = bis.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                                fos.flush();
                            }
                            fos.close();
                            bis.close();
                            is.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                            dialog.dismiss();
                            Toast.makeText(NavigationActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                        } finally {
                            closeQuietly(fos);
                            closeQuietly(is);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        dialog.dismiss();
                        Toast.makeText(NavigationActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Returns the update.apk path in the disk cache directory. An existing file there is only
     * marked for deletion when the VM exits. Opening a FileOutputStream on the path truncates the
     * old contents.
     */
    private File getApkFile() {
        File dir = CacheDirs.getDiskCacheDir(this);
        File file = new File(dir, "update.apk");
        if (file.exists()) {
            file.deleteOnExit();
        }

        return new File(dir, "update.apk");
    }

    /**
     * Skips null and swallows IOException, so cleanup in a finally block never throws.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Runs once the progress listener reports completion and the delay passes. It returns silently
     * when the cached file's package name or signatures do not match this app.
     */
    final void installApk() {
        File dir = CacheDirs.getDiskCacheDir(this);
        File file = new File(dir, "update.apk");
        if (!matchesInstalledPackage(file)) {
            return;
        }
        // Make the cached APK readable by the package installer
        String[] commands = { "chmod", "644", file.toString() };
        // A failed chmod is only logged, and the install intent is still sent.
        try {
            new ProcessBuilder(commands).start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.VIEW");
        // A file Uri with the APK MIME type hands the archive to the system's package installer.
        // The new-task flag lets it open as a separate task.
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        startActivity(intent);
    }

    /**
     * Returns true only when the archive parses, reports signatures and carries this app's package
     * name, and its signature array equals the installed one element by element in the same order.
     * Any lookup failure gives false.
     */
    private boolean matchesInstalledPackage(File file) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Runs only for logged-in users. The returned chat session supplies the token used for the
     * RongIM connection.
     */
    private void loadMemberInfo() {
        if (UserManager.getInstance().isLoggedIn()) {
            ApiClient.getInstance().getMessageLists("member")
                    .subscribe(createSubscriber(this::handleMemberInfo));
        }
    }

    void handleMemberInfo(ChatSession session) {
        // The session's token goes straight to connectRongIM, which connects only from the main
        // process.
        connectRongIM(session.currentRyToken);
    }

    private void connectRongIM(String token) {
        // Only connect from the app's main process
        if (getApplicationInfo().packageName.equals(RongImHelper.getCurrentProcessName(this))) {
            // onSuccess forwards the user id to onConnected. onConnected, onTokenIncorrect and
            // onError have empty bodies, so no connection outcome changes any state here.
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String userId) {
                    onConnected(userId);
                }

                @Override
                public void onTokenIncorrect() {
                }

                public void onConnected(String userId) {
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                }
            });
        }
    }
}
