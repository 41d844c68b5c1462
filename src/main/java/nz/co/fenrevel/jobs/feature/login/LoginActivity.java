/*
 * Hosts the login screen and offers static helpers for launching it: plainly, for a result, or in
 * a new task. The for-result helpers may attach one extra object under the "login_result_extra"
 * key, accepting only Parcelable, Serializable or Bundle values. onCreate adds LoginFragment on
 * first creation and logs a "login" screen-open analytics event. Back presses go to the hosted
 * fragment first.
 */
package nz.co.fenrevel.jobs.feature.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.io.Serializable;

import nz.co.fenrevel.common.fragment.BaseLoginFragment;
import nz.co.fenrevel.jobs.R;
import nz.co.fenrevel.jobs.dagger.DaggerUtil;
import nz.co.fenrevel.jobs.dagger.components.ApplicationComponent;
import nz.co.fenrevel.jobs.ui.activity.base.BaseActivity;

public class LoginActivity extends BaseActivity<ApplicationComponent> {

	public static Intent createIntent(Context context) {
		return new Intent(context, LoginActivity.class);
	}

	public static void start(Context context) {
		context.startActivity(createIntent(context));
	}

	public static void startForResult(Activity activity, int requestCode, Object extraData) {
		Intent intent = createIntent(activity);

		if (extraData != null){
			bundleExtraDataWithIntent(extraData, intent);
		}

		activity.startActivityForResult(intent, requestCode);
	}

	public static void startForResult(Fragment fragment, int requestCode, Object extraData) {
		Intent intent = createIntent(fragment.getContext());

		if (extraData != null){
			bundleExtraDataWithIntent(extraData, intent);
		}

		fragment.startActivityForResult(intent, requestCode);
	}

	/**
	 * Parcelable is tested first. If the object is also Serializable, the second putExtra replaces
	 * the value under the same key, so it ends up stored as Serializable.
	 */
	private static Intent bundleExtraDataWithIntent(Object extraData, Intent intent) {
		if (extraData instanceof Parcelable){
			intent.putExtra("login_result_extra", (Parcelable) extraData);
		}
		if (extraData instanceof Serializable){
			intent.putExtra("login_result_extra", (Serializable) extraData);
		}
		else if(extraData instanceof Bundle){
			intent.putExtra("login_result_extra", (Bundle) extraData);
		}

		// Any other type leaves the key unset, so this throws instead of launching without the
		// extra.
		if (!intent.hasExtra("login_result_extra")){
			throw new IllegalArgumentException("extraData must be either Parcelable, Serializable, or a Bundle");
		}
		return intent;
	}

	public static void startInNewTask(Context context) {
		Intent intent = createIntent(context);
		// Lets the activity be started from a Context that is not an Activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_login);

		// On recreation, the fragment manager restores the existing fragment, so adding one again
		// would place a duplicate in the container.
		if (savedInstanceState == null) {
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.add(R.id.login_fragment_container, new LoginFragment());
			ft.commit();
		}

		// Sent on every onCreate, including recreation after a configuration change.
		getAnalyticsLogger().sendOpenScreenEvent("login");
	}

	@Override
	public void onBackPressed() {
		// Behaviour to delegate the back button usage to the fragment.
		// Only return to main activity if the fragment lets you
		final Fragment activeFragment = getSupportFragmentManager().findFragmentById(R.id.login_fragment_container);
		// A fragment that returns true from onBackPressed consumes the event. In every other case,
		// the default back handling runs.
		if (activeFragment == null || !(activeFragment instanceof BaseLoginFragment) || !((BaseLoginFragment) activeFragment).onBackPressed()) {
			super.onBackPressed();
		}
	}

	@Override
	public ApplicationComponent createComponent() {
		return DaggerUtil.getApplicationComponent(this);
	}

	@Override
	public void inject(ApplicationComponent component) {
		// A null component skips injection instead of throwing.
		if (component != null) {
			component.inject(this);
		}
	}

	@Override
	protected boolean shouldReceiveEventBusEvents() {
		// Opts this screen out of event bus delivery.
		return false;
	}
}
