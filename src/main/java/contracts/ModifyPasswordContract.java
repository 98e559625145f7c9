package contracts;

import com.zenrevio.android.features.BasePresenter;
import com.zenrevio.android.features.BaseView;

import ec.c_2;

/**
 * Three-step password change. The presenter moves the view between steps and submits the old and
 * new passwords.
 */
public interface ModifyPasswordContract {
    interface ModifyPasswordView extends BaseView<ModifyPasswordPresenter> {
        void showStepOne();

        void showStepTwo();

        void showStepThree();
    }

    interface ModifyPasswordPresenter extends BasePresenter {
        void onStepOne();

        void onStepTwo();

        void onStepThree();

        c_2<Boolean> submitNewPassword(String oldPassword, String newPassword);
    }
}
