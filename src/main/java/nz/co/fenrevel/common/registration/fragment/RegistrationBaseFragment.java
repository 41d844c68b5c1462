/*
 * Base fragment for each registration page. It inflates a shared shell layout, loads the
 * subclass's page layout into its view stub, and tells the presenter the view is attached once
 * that stub inflates. The presenter is registered only while the fragment is started, and it reads
 * its model from the parent activity, which must implement ModelProvider. Errors reported to this
 * view go to the lazily injected ApiErrorHandler without a retry callback.
 */
package nz.co.fenrevel.common.registration.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import dagger.Lazy;

import nz.co.fenrevel.common.mvp.MVPPresenterFragment;
import nz.co.fenrevel.common.registration.R;
import nz.co.fenrevel.common.registration.activity.PersonalRegistrationActivity;
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent;
import nz.co.fenrevel.common.registration.dependency.ApiErrorHandler;
import nz.co.fenrevel.common.registration.model.ModelProvider;
import nz.co.fenrevel.common.registration.model.RegistrationModel;
import nz.co.fenrevel.common.registration.presenter.RegistrationBasePresenter;
import nz.co.fenrevel.common.registration.presenter.RegistrationView;

import retrofit2.Response;

public abstract class RegistrationBaseFragment<
        P extends RegistrationBasePresenter<M, V>,
        V extends RegistrationView,
        M extends RegistrationModel>
        extends MVPPresenterFragment<P, V, RegistrationComponent>
        implements RegistrationView, ViewStub.OnInflateListener {

    @Inject P presenter;
    /**
     * Lazy, so the handler is only obtained the first time an error is displayed.
     */
    @Inject Lazy<ApiErrorHandler> errorHandler;

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister() in onStop, so registration spans exactly the started period.
        presenter.register();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.unregister();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.registration_base_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ViewStub stub = view.findViewById(R.id.content_viewstub);
        // The listener has to be set before inflate() is called below, otherwise onInflate would
        // not run and the presenter would never be told the view is attached.
        stub.setOnInflateListener(this);
        stub.setLayoutResource(getLayoutRes());
        stub.inflate();
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        presenter.viewAttached();
    }

    @Override
    public P getPresenter() {
        // The model provider is set again on every call, so the presenter always uses the current
        // parent activity.
        presenter.setModelProvider(getModelProvider());
        return presenter;
    }

    private ModelProvider<M> getModelProvider() {
        // Throws when the host activity does not implement ModelProvider; the cast below cannot
        // check the type argument M.
        if (!(getActivity() instanceof ModelProvider)) {
            throw new IllegalStateException("Parent activity must implement ModelProvider");
        }

        //noinspection unchecked
        return (ModelProvider<M>) getActivity();
    }

    @Override
    public RegistrationComponent createComponent() {
        if (!(getActivity() instanceof PersonalRegistrationActivity)) {
            // Hosted by any other activity type, no component is returned.
            return null;
        }
        return ((PersonalRegistrationActivity)getActivity()).getComponent();
    }

    @LayoutRes
    public abstract int getLayoutRes();

    @Override
    public abstract void inject(RegistrationComponent component);

    @Override
    public String getTextFieldContents(int fieldId) {
        // Only works while the view exists, and fieldId must name an EditText in it, or the cast
        // fails.
        return ((EditText)getView().findViewById(fieldId)).getText().toString();
    }

    @Override
    public void displayErrorForThrowable(Throwable throwable) {
        // The null third argument means no retry callback is offered; the same holds for API
        // errors below.
        errorHandler.get().handleError(throwable, (AppCompatActivity) getActivity(), null);
    }

    @Override
    public void displayErrorForResponse(Response response) {
        errorHandler.get().handleApiError(response, (AppCompatActivity) getActivity(), null);
    }

}
