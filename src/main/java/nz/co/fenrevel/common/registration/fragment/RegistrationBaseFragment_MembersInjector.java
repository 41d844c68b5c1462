/*
 * Static helpers that assign a RegistrationBaseFragment's injected fields directly. They write the
 * package-private presenter and errorHandler fields, so this class must stay in the same package
 * as the fragment. Each method simply overwrites the field with the value given.
 */
package nz.co.fenrevel.common.registration.fragment;

import dagger.Lazy;

import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler;
import nz.co.fenrevel.common.registration.model.RegistrationModel;
import nz.co.fenrevel.common.registration.presenter.RegistrationBasePresenter;
import nz.co.fenrevel.common.registration.presenter.RegistrationView;

public final class RegistrationBaseFragment_MembersInjector {

    public static <P extends RegistrationBasePresenter<M, V>,
            V extends RegistrationView,
            M extends RegistrationModel> void injectPresenter(
            RegistrationBaseFragment<P, V, M> instance, P presenter) {
        instance.presenter = presenter;
    }

    public static <P extends RegistrationBasePresenter<M, V>,
            V extends RegistrationView,
            M extends RegistrationModel> void injectErrorHandler(
            RegistrationBaseFragment<P, V, M> instance, Lazy<ApiErrorHandler> errorHandler) {
        instance.errorHandler = errorHandler;
    }

}
