/*
 * Declares what a registration screen gives its presenter: showing errors from failed responses
 * and thrown exceptions, and exposing its text fields by integer id.
 */
package nz.co.fenrevel.common.registration.presenter;

import java.util.List;

import nz.co.fenrevel.common.mvp.MVPView;

import retrofit2.Response;

/**
 * Class representing a view that collects registration data
 */
public interface RegistrationView extends MVPView {
	void displayErrorForThrowable(Throwable t);

	void displayErrorForResponse(Response errorResponse);

	void requestFields();

	String getTextFieldContents(int id);

	List<Integer> getTextFields();
}
