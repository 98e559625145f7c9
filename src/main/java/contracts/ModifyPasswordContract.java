/*
 * Describes a three-step password change. The presenter's step methods tell the view which step to
 * show, and submitNewPassword emits a Boolean result for the old and new password.
 */
package contracts;

import com.zenrevio.android.features.BasePresenter;
import com.zenrevio.android.features.BaseView;

import rx.Observable;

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

        Observable<Boolean> submitNewPassword(String oldPassword, String newPassword);
    }
}
