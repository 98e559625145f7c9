package contracts;

import com.zenrevio.android.features.BasePresenter;
import com.zenrevio.android.features.BaseView;

import ec.c_2;

/**
 * Registration contract. The code request yields the code as a String, and registration yields
 * success as a Boolean.
 */
public interface RegisterContract {

    interface RegisterView extends BaseView<RegisterPresenter> {
        void showRegisterSuccess();

        void showRegisterError();
    }

    interface RegisterPresenter extends BasePresenter {
        void onRegisterSuccess();

        c_2<String> requestRegisterCode(String mobile);

        void onRegisterFailed();

        c_2<Boolean> register(String mobile, String verifyCode, String password);
    }
}
