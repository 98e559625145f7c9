/*
 * Drives the login, registration, password, logout and shop-application screens the way a user
 * would under Robolectric, then checks toasts, finished screens, the UserManager singleton and the
 * replies of the server that AppHost.server() runs. Each test starts from NavigationActivity,
 * LoginActivity or PassportActivity. It follows the screens each click opens through next or
 * awaitNext, which take the activity's started intents in order. It types with type, and waits
 * with AppHost.runUntil because replies arrive asynchronously. The server and UserManager are
 * shared across tests, so signedOut resets the login before each one. Tests that need a user call
 * AppHost.logIn themselves.
 */
package com.zenrevio.android.jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TabWidget;
import android.widget.TextView;

import com.zenrevio.android.AppHost;
import com.zenrevio.android.R;
import com.zenrevio.android.features.main.NavigationActivity;
import com.zenrevio.android.features.passport.LoginActivity;
import com.zenrevio.android.features.passport.PassportAccountFragment;
import com.zenrevio.android.features.passport.PassportActivity;
import com.zenrevio.android.features.passport.PhoneLoginFragment;
import com.zenrevio.android.features.passport.ShopRegisterFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

import app.kdl.util.PasswordEncoder;
import app.kdl.util.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Passport and account: each from the app's start or the screen a user
 * reaches by clicks from it, typed and clicked as a user does, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PassportTest {
    /**
     * The JUnit rule built by AppHost.closeScreens() wraps every test in this class.
     */
    @Rule
    public final TestRule screens = AppHost.closeScreens();


    /**
     * Runs before each test, so every test begins with the server reachable and nobody signed in.
     */
    @Before
    public void signedOut() {
        AppHost.server();
        // UserManager is a process-wide singleton, so without this a login from an earlier test
        // would carry over and change what the tabs open.
        UserManager.getInstance().clear();
    }

    // ---- account login, and the login form's rules

    @Test
    public void accountLoginFromShopTabShowsUserOnMeTab() {
        String phone = AppHost.newPhone();
        // Gives the phone a password on the server, making it a registered account that the login
        // form can succeed with.
        AppHost.server().setPassword(phone, "secret77");
        NavigationActivity nav = nav();
        // For a signed-out user, tab 1 starts a LoginActivity, which next(nav) then picks up;
        // compare openShopkeeperShopFromShopTab, where a logged-in user gets the shopkeeper
        // application instead.
        tab(nav, 1);
        LoginActivity login = AppHost.start(next(nav));
        View form = fragment(login, PassportAccountFragment.class).getView();
        type(login, R.id.username, phone);
        // With only the username filled in, AppHost.click is expected to report that the login
        // button took no click.
        assertFalse("login needs both fields", AppHost.click(form, "登录"));
        type(login, R.id.password, "wrong77");
        assertTrue(AppHost.click(form, "登录"));
        // A wrong password reaches the server, which answers with the wrong-username-or-password
        // toast, and the user stays logged out.
        assertTrue(AppHost.runUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(UserManager.getInstance().isLoggedIn());

        type(login, R.id.password, "secret77");
        AppHost.click(form, "登录");
        // A successful login finishes the screen; runUntil keeps the loopers running until that
        // happens.
        assertTrue(AppHost.runUntil(login::isFinishing));
        assertEquals(phone, UserManager.getInstance().getUser().username);
        tab(nav, 4);
        // Tab 4 is the Me tab, which shows the nickname that nick derives from the phone.
        assertTrue(AppHost.runUntil(() -> shows(nav, nick(phone))));
    }

    // ---- phone login

    @Test
    public void phoneLoginWithSmsCode() {
        String phone = AppHost.newPhone();
        // The screen is made anew, as when the phone is turned; its forms still work.
        ActivityController<LoginActivity> turned = Robolectric.buildActivity(LoginActivity.class).setup();
        // recreate() replaces the activity instance, so get() on the next line returns the
        // recreated screen and the rest of the test runs on it.
        turned.recreate();
        LoginActivity login = turned.get();
        AppHost.click(login.getWindow().getDecorView(), "手机登录");
        // Lets the switch to the phone form finish before fragment looks it up; fragment throws
        // AssertionError if PhoneLoginFragment is not attached yet.
        AppHost.settle();
        View form = fragment(login, PhoneLoginFragment.class).getView();
        // The lookup is scoped to the phone form because an activity-wide
        // findViewById(R.id.username) returns the first match, which in the account test is the
        // account form's field.
        type((EditText) form.findViewById(R.id.username), phone);
        AppHost.click(form, "获取验证码");
        // The phone has no password yet, so the server refuses to send a code with the
        // unregistered-phone toast; the next step registers it and retries.
        assertTrue(AppHost.runUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast())));

        AppHost.server().setPassword(phone, "secret77");
        AppHost.click(form, "获取验证码");
        assertTrue(AppHost.runUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        // lastSmsCode reads the code the server sent for this phone and purpose; this class uses
        // "login", "register", "forgetPw" and "changePayPassword".
        String code = AppHost.server().lastSmsCode(phone, "login");
        assertNotNull(code);
        type((EditText) form.findViewById(R.id.verify_code), code);
        assertTrue(AppHost.click(form, "登录"));
        assertTrue(AppHost.runUntil(login::isFinishing));
        assertEquals(phone, UserManager.getInstance().getUser().username);
    }

    // ---- registering, and the register form's rules

    @Test
    public void registerThenChooseRoleOrSkip() {
        String phone = AppHost.newPhone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppHost.click(login.getWindow().getDecorView(), "注册");
        // Registration is started for a result, so the request intent is kept as asked and handed
        // back at the end through receiveResult.
        Intent asked = Shadows.shadowOf(login).getNextStartedActivityForResult().intent;
        PassportActivity register = AppHost.start(asked);
        View form = register.findViewById(R.id.container);
        type(register, R.id.username, phone);
        AppHost.click(form, "获取验证码");
        assertTrue(AppHost.runUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        type(register, R.id.password, "secret77");
        // The code "0" is meant to fail. The first submit still stops earlier, at the
        // user-agreement check, until the licence box is ticked.
        type(register, R.id.verify_code, "0");
        AppHost.click(form, "注册");
        assertTrue(AppHost.runUntil(() -> "请阅读并同意用户协议".equals(ShadowToast.getTextOfLatestToast())));
        register.<TextView>findViewById(R.id.checkbox_license).performClick();
        AppHost.click(form, "注册");
        assertTrue(AppHost.runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));

        // The real code replaces the wrong one; a successful registration logs the user in and
        // shows the role guide with its skip button.
        type(register, R.id.verify_code, code(phone, "register"));
        AppHost.click(form, "注册");
        assertTrue(AppHost.runUntil(() -> shows(register, "跳过")));
        assertEquals(phone, UserManager.getInstance().getUser().username);

        // The guide: each role opens its application form; back returns to the guide.
        AppHost.click(form, "申请成为店主");
        AppHost.settle();
        assertTrue(AppHost.runUntil(() -> shows(register, "提交")));
        assertEquals("申请成为店主", String.valueOf(register.getSupportActionBar().getTitle()));
        // Back returns from the application form to the guide, and settle lets the fragment change
        // finish before the next click searches the container.
        register.onBackPressed();
        AppHost.settle();
        AppHost.click(form, "申请成为商家");
        AppHost.settle();
        assertEquals("申请成为商家", String.valueOf(register.getSupportActionBar().getTitle()));
        register.onBackPressed();
        AppHost.settle();
        AppHost.click(form, "跳过");
        assertTrue(register.isFinishing());
        ShadowActivity shadow = Shadows.shadowOf(register);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Robolectric does not deliver the register screen's result to LoginActivity by itself, so
        // the test passes RESULT_OK on, and the login screen must then finish as well.
        Shadows.shadowOf(login).receiveResult(asked, Activity.RESULT_OK, null);
        assertTrue("the login screen closes too", login.isFinishing());
    }

    // ---- a forgotten password

    @Test
    public void resetForgottenPasswordThenLogIn() {
        String phone = AppHost.newPhone();
        AppHost.server().setPassword(phone, "old77old");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppHost.click(login.getWindow().getDecorView(), "忘记密码");
        // Forgot-password is started with a plain startActivity, so next, not the for-result
        // queue, finds it.
        PassportActivity reset = AppHost.start(next(login));
        View form = reset.findViewById(R.id.container);
        type(reset, R.id.username, phone);
        AppHost.click(form, "获取验证码");
        assertTrue(AppHost.runUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        // Right after a code is sent, the code button refuses further taps while it counts down.
        assertFalse("the code button counts down", AppHost.click(form, "获取验证码"));
        type(reset, R.id.password, "new77new");
        type(reset, R.id.verify_code, code(phone, "forgetPw"));
        assertTrue(AppHost.click(form, "确定"));
        assertTrue(AppHost.runUntil(reset::isFinishing));
        // The success toast is checked only after the reset screen has finished.
        assertTrue(AppHost.runUntil(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast())));

        // Back on the still-open login screen, the new password must log in, which shows the reset
        // reached the server.
        type(login, R.id.username, phone);
        type(login, R.id.password, "new77new");
        AppHost.click(fragment(login, PassportAccountFragment.class).getView(), "登录");
        assertTrue(AppHost.runUntil(() -> UserManager.getInstance().isLoggedIn()));
    }

    @Test
    public void smsRequestWithWrongSignatureIsRefused() throws Exception {
        File other = File.createTempFile("icon", ".png");
        Files.write(other.toPath(), new byte[] {1, 2, 3});
        // Points the stub.icon system property at a three-byte file, under which the code request
        // is expected to fail with the signature-error toast and no code stored.
        System.setProperty("stub.icon", other.getPath());
        try {
            String phone = AppHost.newPhone();
            PassportActivity register = AppHost.start(new Intent(androidContext(), PassportActivity.class));
            type(register, R.id.username, phone);
            AppHost.click(register.findViewById(R.id.container), "获取验证码");
            assertTrue(AppHost.runUntil(() -> "签名错误".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(null, AppHost.server().lastSmsCode(phone, "register"));
        } finally {
            // Cleared in finally so the property cannot leak into later tests even when an
            // assertion fails.
            System.clearProperty("stub.icon");
        }
    }

    // ---- the pay password

    @Test
    public void setPayPasswordFromProfile() {
        String phone = AppHost.newPhone();
        AppHost.logIn(phone);
        FragmentActivity profile = profile(phone);
        AppHost.click(profile.getWindow().getDecorView(), "支付密码");
        PassportActivity pay = AppHost.start(next(profile));
        // PassportActivity serves several forms; this title marks the set-pay-password one.
        assertEquals("设置支付密码", String.valueOf(pay.getSupportActionBar().getTitle()));
        View form = pay.findViewById(R.id.container);
        AppHost.click(form, "获取验证码");
        assertTrue(AppHost.runUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
        type(pay, R.id.password, "1234567");
        // Seven digits typed, six kept: "1234567" becomes "123456", so the field caps the pay
        // password at six characters.
        assertEquals("6 digits at most", "123456", pay.<EditText>findViewById(R.id.password).getText().toString());
        type(pay, R.id.verify_code, code(phone, "changePayPassword"));
        AppHost.click(form, "确定");
        assertTrue(AppHost.runUntil(pay::isFinishing));
        assertTrue(AppHost.runUntil(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    // ---- the login password, and its rules

    @Test
    public void changeLoginPasswordFromProfile() throws Exception {
        String phone = AppHost.newPhone();
        AppHost.logIn(phone);
        FragmentActivity settings = profile(phone);
        View root = settings.getWindow().getDecorView();
        AppHost.click(root, "修改密码");
        AppHost.settle();
        // AppHost.PASSWORD is the current password that the change form accepts for a user logged
        // in through AppHost.logIn.
        type(settings, R.id.password_origin, AppHost.PASSWORD);
        // "abc12" has five characters and draws the six-character-minimum toast; "abc123" below
        // has six.
        type(settings, R.id.password_new, "abc12");
        AppHost.click(root, "确定");
        assertTrue(AppHost.runUntil(() -> "密码不能少于6位".equals(ShadowToast.getTextOfLatestToast())));
        // With a valid new password but a wrong current one, the original-password-wrong toast is
        // expected.
        type(settings, R.id.password_origin, "not-mine");
        type(settings, R.id.password_new, "abc123");
        AppHost.click(root, "确定");
        assertTrue(AppHost.runUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));

        type(settings, R.id.password_origin, AppHost.PASSWORD);
        AppHost.click(root, "确定");
        assertTrue(AppHost.runUntil(settings::isFinishing));
        // After a password change the app signs out locally, so the new password is checked by a
        // direct login request instead of through the screens.
        assertFalse("signed out locally", UserManager.getInstance().isLoggedIn());
        // The password is sent through PasswordEncoder.encode, and a reply holding "status":1 is
        // taken as a successful login.
        assertTrue(post("passport/userLogin.shtml", "username=" + phone + "&password=" + PasswordEncoder.encode("abc123")).contains("\"status\":1"));
    }

    // ---- logging out

    @Test
    public void logOutFromSettings() throws Exception {
        String phone = AppHost.newPhone();
        AppHost.logIn(phone);
        NavigationActivity nav = nav();
        tab(nav, 4);
        assertTrue(AppHost.runUntil(() -> shows(nav, nick(phone))));
        AppHost.click(nav.findViewById(R.id.container), "设置");
        // Settings is started for a result, so it is taken from the for-result queue rather than
        // through next.
        FragmentActivity settings = AppHost.start(Shadows.shadowOf(nav).getNextStartedActivityForResult().intent);
        // The token is read before logging out, because logging out clears it from UserManager.
        String token = UserManager.getInstance().getAccessToken();
        AppHost.click(settings.getWindow().getDecorView(), "退出登录");
        // The local sign-out is checked at once, before the settings screen has finished.
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertTrue(AppHost.runUntil(settings::isFinishing));
        AppHost.settle();
        assertTrue(AppHost.runUntil(() -> !shows(nav, nick(phone))));
        // The server ended that session: its token is refused, also for another sign-out.
        assertTrue(post("passport/signOut.shtml", "accessToken=" + token).contains("登录已失效"));
    }

    // ---- opening a shopkeeper's shop

    @Test
    public void openShopkeeperShopFromShopTab() throws Exception {
        String phone = AppHost.newPhone();
        AppHost.logIn(phone);
        NavigationActivity nav = nav();
        tab(nav, 1);
        // awaitNext polls because, with a user logged in, tab 1 opens the shopkeeper application
        // only after the Shop tab's own work has run.
        PassportActivity apply = AppHost.start(awaitNext(nav));
        assertEquals("申请成为店主", String.valueOf(apply.getSupportActionBar().getTitle()));
        View form = apply.findViewById(R.id.container);
        // Tapping the avatar starts a pick; its result starts a crop, and the crop's "data" bitmap
        // completes the chain, so both results must be fed in this order.
        AppHost.tap(apply.findViewById(R.id.iv_avatar));
        ShadowActivity shadow = Shadows.shadowOf(apply);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image())));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        AppHost.settle();
        // editTexts returns the visible fields in layout order; the first two are the shop name
        // and its subtitle.
        EditText[] inputs = editTexts(form);
        // The name takes the phone's characters from index 7 on, so each test phone gives its own
        // shop name to look for afterwards.
        type(inputs[0], "小店" + phone.substring(7));
        type(inputs[1], "好货");
        AppHost.click(form, "提交");
        assertTrue(AppHost.runUntil(apply::isFinishing));
        assertTrue(AppHost.runUntil(() -> "申请已提交".equals(ShadowToast.getTextOfLatestToast())));
        // The LoginEvent brings the navigation to the shop tab, which shows the new shop.
        assertTrue(AppHost.runUntil(() -> shows(nav, "小店" + phone.substring(7))));
    }

    // ---- becoming a business

    @Test
    public void applyToBecomeBusinessFromMeTab() throws Exception {
        String phone = AppHost.newPhone();
        AppHost.logIn(phone);
        NavigationActivity nav = nav();
        tab(nav, 4);
        // Clicks are retried until the business-centre entry exists and takes the click, since the
        // Me tab fills in asynchronously.
        assertTrue(AppHost.runUntil(() -> AppHost.click(nav.findViewById(R.id.container), "商家中心")));
        FragmentActivity business = AppHost.start(next(nav));
        // The business centre itself opens the business application, so the test waits on that
        // screen's started intents.
        PassportActivity apply = AppHost.start(awaitNext(business));
        assertEquals("申请成为商家", String.valueOf(apply.getSupportActionBar().getTitle()));
        View root = apply.findViewById(R.id.container);
        // Submit takes no click until a licence image has been picked.
        assertFalse("no licence picked yet", AppHost.click(root, "提交"));
        AppHost.tap(apply.findViewById(R.id.iv_license));
        ShadowActivity shadow = Shadows.shadowOf(apply);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image())));
        assertTrue(AppHost.click(root, "提交"));
        // After the licence is accepted, the container swaps to ShopRegisterFragment, whose fields
        // are then filled in.
        assertTrue(AppHost.runUntil(() -> apply.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ShopRegisterFragment));
        View form = apply.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        EditText[] inputs = editTexts(form);
        type(inputs[0], "商家" + phone.substring(7));
        type(inputs[1], "批发零售");
        AppHost.click(form, "提交");
        assertTrue(AppHost.runUntil(apply::isFinishing));
        assertTrue(AppHost.runUntil(() -> "申请已提交".equals(ShadowToast.getTextOfLatestToast())));

        // The business centre now shows the application under audit.
        FragmentActivity again = AppHost.start(new Intent(nav, business.getClass()));
        assertTrue(AppHost.runUntil(() -> shows(again, "审核中")));
    }

    // ---- a rejected certification

    @Test
    public void resubmitRejectedCertification() throws Exception {
        String phone = AppHost.newPhone();
        AppHost.logIn(phone);
        String reply = post("ucenter/applyBusiness.shtml", "license=/l.jpg&avatar=/a.jpg&shopName=S" + phone + "&shopSubTitle=x&accessToken="
                + UserManager.getInstance().getAccessToken());
        // The regex replaces the whole reply with the captured digits; a reply like
        // {"businessId":42,...} gives 42, and a reply without the field makes parseLong throw
        // NumberFormatException.
        long shopId = Long.parseLong(reply.replaceAll(".*\"businessId\":(\\d+).*", "$1"));
        // The server rejects the application with the unclear-licence reason, which the
        // certification screen must then show.
        assertTrue(AppHost.server().auditShop(shopId, false, "执照不清晰"));

        NavigationActivity nav = nav();
        tab(nav, 4);
        assertTrue(AppHost.runUntil(() -> AppHost.click(nav.findViewById(R.id.container), "商家中心")));
        FragmentActivity business = AppHost.start(next(nav));
        assertTrue(AppHost.runUntil(() -> shows(business, "审核未通过")));
        AppHost.click(business.getWindow().getDecorView(), "待处理事项");
        FragmentActivity cert = AppHost.start(next(business));
        assertTrue(AppHost.runUntil(() -> shows(cert, "执照不清晰")));
        AppHost.tap(cert.findViewById(R.id.iv_license));
        ShadowActivity shadow = Shadows.shadowOf(cert);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image())));
        AppHost.settle();
        assertTrue(AppHost.click(cert.getWindow().getDecorView(), "提交"));
        assertTrue(AppHost.runUntil(cert::isFinishing));
        // Once the certification screen finishes, the still-open business page must reload and
        // show the new audit state.
        assertTrue("the business page reloads", AppHost.runUntil(() -> shows(business, "审核中")));
    }

    // ---- helpers

    private static NavigationActivity nav() {
        return Robolectric.buildActivity(NavigationActivity.class).setup().get();
    }

    private static void tab(NavigationActivity nav, int index) {
        // Selects a tab by its position in the TabWidget, then settle lets the tab's fragment come
        // up.
        nav.<TabWidget>findViewById(android.R.id.tabs).getChildTabViewAt(index).performClick();
        AppHost.settle();
    }

    /** The Me tab's header row (the user's name) opens the profile settings. */
    private static FragmentActivity profile(String phone) {
        NavigationActivity nav = nav();
        tab(nav, 4);
        assertTrue(AppHost.runUntil(() -> shows(nav, nick(phone))));
        // Clicking the nickname row opens the profile settings, which this helper returns once
        // started.
        AppHost.click(nav.findViewById(R.id.container), nick(phone));
        return AppHost.start(next(nav));
    }

    private static String nick(String phone) {
        // Uses the phone's last four characters, so "13800001234" gives "用户1234".
        return "用户" + phone.substring(phone.length() - 4);
    }

    private static Intent next(Activity from) {
        // Unlike awaitNext, this takes only what is already queued and fails at once if nothing
        // was started.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was opened", intent);
        return intent;
    }

    private static Intent awaitNext(Activity from) {
        Intent[] found = new Intent[1];
        // runUntil's own result is ignored; the assertNotNull below gives the failure message if
        // no screen came.
        AppHost.runUntil(() -> (found[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull("nothing was opened", found[0]);
        return found[0];
    }

    private static boolean shows(Activity activity, String text) {
        return AppHost.texts(activity.getWindow().getDecorView()).contains(text);
    }

    private static void type(Activity activity, int id, String text) {
        type(activity.<EditText>findViewById(id), text);
    }

    /** Types into a field; the form reacts on the main looper, as it does while a user types. */
    private static void type(EditText input, String text) {
        // Idling first lets pending form work finish, and idling after runs what the text change
        // posts, such as enabling a button.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        input.setText(text);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static String code(String phone, String type) {
        return AppHost.server().lastSmsCode(phone, type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        // Returns the first attached fragment of that class, searching only the activity's
        // top-level support fragments.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static EditText[] editTexts(View root) {
        java.util.List<EditText> out = new java.util.ArrayList<>();
        collect(root, out);
        return out.toArray(new EditText[0]);
    }

    private static void collect(View view, java.util.List<EditText> out) {
        // Only the EditText's own visibility is checked; hidden fields are skipped so the array
        // indices match the fields the user sees.
        if (view instanceof EditText && view.getVisibility() == View.VISIBLE) {
            out.add((EditText) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static android.content.Context androidContext() {
        // Robolectric's application, used as the context for building explicit intents.
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** A picked photo: a small PNG file. */
    private static File image() throws Exception {
        File f = File.createTempFile("photo", ".png");
        try (OutputStream out = Files.newOutputStream(f.toPath())) {
            // Writes a real 8 by 8 PNG so the screens that load the picked photo get a readable
            // image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** A form POST to the server stand-in, for what no screen of these jobs shows; answers the body. */
    private static String post(String path, String form) throws Exception {
        // Sends the request to the local port that AppHost.server() reports.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + AppHost.server().port() + "/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // The \A delimiter makes next() return the whole body as one token; an error status makes
        // getInputStream throw, and an empty body makes next() throw NoSuchElementException.
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }
}
