/*
 * Drives the username step of personal registration. Each text change goes into a subject and
 * updates the loading state at once. After 250 ms without a new value, the text is checked against
 * the membership API, and the returned suggestion is stored on the model. validateScreen then
 * checks the stored username for being empty, longer than 15 characters, containing the password,
 * or differing from a pending suggestion. It reports success only when no lookup subscription is
 * still live. viewAttached must run first, because it subscribes the listener and a PublishSubject
 * drops values sent before that.
 */
package nz.co.fenrevel.common.registration.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import nz.co.fenrevel.common.registration.model.PersonalRegistrationModel;
import nz.co.fenrevel.common.util.StringUtil;
import nz.co.fenrevel.wrapper.api.MembershipApi;
import nz.co.fenrevel.wrapper.model.response.MemberIdForNicknameResponse;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class PersonalRegistrationUsernamePresenter extends
	RegistrationBasePresenter<PersonalRegistrationModel, PersonalRegistrationUsernamePresenter.PersonalRegistrationUsernameView> {

	private final MembershipApi membershipApi;
	/**
	 * The current nickname lookup; onNewQuery disposes it before starting another, and while it is
	 * not disposed validateScreen withholds success.
	 */
	private Disposable membershipSubscription;
	private final PublishSubject<String> querySubject = PublishSubject.create();

	public interface PersonalRegistrationUsernameView extends RegistrationView {

		void clearError();
		void showUsernameEmptyError();
		void showUsernameTakenError(String suggestion);
		void showUsernameContainsPasswordError();
		void showUsernameLengthExceededError();
		void showUsernameAvailable();
		void hideUsernameAvailable();
		void showLoading();
		void hideLoading();
		void clearSuggestion();
		void setUsername(String suggestedUsername);
	}

	public PersonalRegistrationUsernamePresenter(EventBus eventBus, MembershipApi membershipApi) {
		super(eventBus);
		this.membershipApi = membershipApi;
	}

	private void setupQueryListener() {
		// Loading state changes on every keystroke, before the debounce, while only the last value
		// after 250 ms of quiet reaches onNewQuery on the main thread.
		querySubject.doOnNext(this::updateLoadingState)
			.debounce(250, TimeUnit.MILLISECONDS)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(this::onNewQuery);
	}

	@Override
	public void validateScreen() {
		if(getView() == null) {
			return;
		}

		getView().clearError();
		getView().requestFields();

		if(StringUtil.isEmpty(getModel().getUsername())) {
			getView().showUsernameEmptyError();
		} else if(getModel().getUsername().length() > 15) {
			getView().showUsernameLengthExceededError();
		} else if(getModel().getPassword() != null && getModel().getUsername().toLowerCase().contains(getModel().getPassword().toLowerCase())) {
			getView().showUsernameContainsPasswordError();
		} else if(getModel().getUsernameSuggestion() != null && !getModel().getUsernameSuggestion().equals(getModel().getUsername())) {
			getView().showUsernameTakenError(StringUtil.isEmpty(getModel().getUsernameSuggestion()) ? null : getModel().getUsernameSuggestion());
		} else if(membershipSubscription == null || membershipSubscription.isDisposed()) {
			validationSuccessful();
		}
	}

	@Override
	public void viewAttached() {
		if(getView() == null) {
			return;
		}

		setupQueryListener();

		// Restores the taken error when the view comes back while a suggestion still differs from
		// the username.
		if(getModel().getUsernameSuggestion() != null && !getModel().getUsernameSuggestion().equals(getModel().getUsername())) {
			getView().showUsernameTakenError(StringUtil.isEmpty(getModel().getUsernameSuggestion()) ? null : getModel().getUsernameSuggestion());
		}
	}

	public void setUsername(String username) {
		// Trimming before storage means the length and password checks see the name without
		// surrounding spaces.
		getModel().setUsername(username == null ? null : username.trim());
	}

	public void onSuggestionClicked(String suggestedUsername) {
		if(getView() == null) {
			return;
		}

		getView().setUsername(suggestedUsername);
		// Putting the suggestion into the model makes it equal to the stored suggestion, so
		// validateScreen no longer reports it as taken.
		getModel().setUsername(suggestedUsername);
	}

	private void onNewQuery(String query) {
		if(membershipSubscription != null) {
			// Cancelling the earlier lookup stops a slower response for old text from overwriting
			// the result for the newer text.
			membershipSubscription.dispose();
		}

		if(query.isEmpty()) {
			return;
		}

		if(query.length() > 15 && getView() != null) {
			getView().showUsernameLengthExceededError();
			getView().hideLoading();
			return;
		}

		// The query is stored as the suggestion first, so an available result leaves the
		// suggestion and the name equal and validation passes.
		getModel().setUsernameSuggestion(query);

		membershipSubscription = membershipApi.retrieveMemberIdForNickname(query, Boolean.TRUE)
			.singleOrError()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(this::handleResponse, this::handleError);
	}

	private void updateLoadingState(String query) {
		if(getView() != null) {
			if(!query.isEmpty()) {
				getView().showLoading();
				getView().hideUsernameAvailable();
			} else {
				getView().clearError();
				getView().hideLoading();
			}
		}
	}

	public void onUsernameChanged(String username) {
		querySubject.onNext(username);
	}

	private void handleResponse(Response<MemberIdForNicknameResponse> response) {
		if(getView() != null) {
			getView().hideLoading();
		}

		if(response.isSuccessful() && response.body() != null) {
			if(getView() != null) {
				// An id of 0 is treated as the nickname being free; any other id means taken.
				if(response.body().getId() == 0) {
					getView().clearError();
					getView().clearSuggestion();
					getView().showUsernameAvailable();
				} else {
					String usernameSuggestion = response.body().getSuggestion();

					if(usernameSuggestion != null) {
						// A suggestion longer than 15 characters is still stored but not offered
						// in the view.
						getView().showUsernameTakenError(usernameSuggestion.length() <= 15 ? usernameSuggestion : null);
						getModel().setUsernameSuggestion(usernameSuggestion);
					} else {
						getView().showUsernameTakenError(null);
						// An empty string, not null, keeps the taken state: validateScreen still
						// sees a mismatch and shows the error without an offer.
						getModel().setUsernameSuggestion("");
					}
				}
			}
		} else {
			if(getView() != null) {
				getView().displayErrorForResponse(response);
			}
		}
	}

	private void handleError(Throwable throwable) {
		if(getView() != null) {
			getView().hideLoading();
			getView().displayErrorForThrowable(throwable);
		}
	}

	@Override
	public int getPage() {
		return 2;
	}
}
