package com.zenrevio.android.features.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrevio.android.features.BaseFragment;
import com.zenrevio.android.widget.EventBusHelper;

import org.greenrobot.eventbus.Subscribe;

import adapters.ApiClient;
import app.databinding.SettingBinding;
import app.model.UserChangedEvent;
import app.kdl.util.UserManager;
import rx.Observable;

/**
 * Settings screen. It must be hosted by UserSettingActivity, because the click handlers cast
 * getActivity() to that type.
 */
public class UserCenterFragment extends BaseFragment {
    private View rootView;

    public static UserCenterFragment newInstance() {
        return new UserCenterFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Registration lasts from onCreate to onDestroy, so UserChangedEvent can arrive while no
        // view exists.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Hides the logout row. rootView is assigned only in onCreateView, so the
     * view must exist before an event arrives.
     */
    @Subscribe
    public void onEvent(UserChangedEvent userChangedEvent) {
        this.rootView.setVisibility(View.GONE);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        SettingBinding binding = SettingBinding.inflate(layoutInflater, viewGroup, false);
        binding.setLoggedIn(isLoggedIn());
        this.rootView = binding.feedbackText;
        // Binding slots map to these handlers: account to onProfileClick, feedback to
        // onLogoutClick, version to onAccountClick.
        binding.setAccountClickListener(ProfileClickListener.create(this));
        binding.setFeedbackClickListener(LogoutClickListener.create(this));
        binding.setVersionClickListener(AccountClickListener.create(this));
        return binding.getRoot();
    }

    final void onProfileClick(View view) {
        if (checkLogin()) {
            ((UserSettingActivity) getActivity()).showUserInfo();
        }
    }

    final void onLogoutClick(View view) {
        // The server logout is built while the token is held; the local user is then cleared and
        // the event posted before it is sent, so every subscriber, this one included, updates at
        // once. The activity closes only when that call emits.
        Observable<Object> signOut = ApiClient.getInstance().signOut();
        UserManager.getInstance().clear();
        EventBusHelper.post(new UserChangedEvent());
        logout(signOut);
    }

    void onAccountClick(View view) {
        ((UserSettingActivity) getActivity()).showAbout();
    }

    private void logout(Observable<Object> signOut) {
        signOut.subscribe(createSubscriber(FetchDoneConsumer.create(this)));
    }

    /**
     * The reply is ignored. Finishing depends entirely on the logout call emitting a value.
     */
    void onFetchDone(Object obj) {
        getActivity().finish();
    }
}
