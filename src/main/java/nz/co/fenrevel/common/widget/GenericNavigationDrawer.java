package nz.co.fenrevel.common.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import nz.co.fenrevel.common.interfaces.protocol.NavigationHubProtocol;
import nz.co.fenrevel.common.navigation.R;

/**
 * Fragment used for managing interactions for and presentation of navigation items.
 */
public abstract class GenericNavigationDrawer extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Listener used for communication back to the activity that is hosting us
     */
    private NavigationHubProtocol listener;

    /**
     * These stay null until onCreateView runs. setupView checks each one, so setup may be called
     * before or after the view exists.
     */
    private ImageView photoImageView;
    private TextView usernameTextView;
    private TextView mySettingsTextView;
    private ImageView choiceMemberImageView;

    private boolean isChoiceMember;

    private String username;
    private String photoUrl;
    private boolean showEnvironment;
    private String myAccount;

    /**
     * Sets the user details shown in the drawer header.
     */
    protected void setup(NavigationHubProtocol listener, String username, String photoUrl, boolean showEnvironment) {
        setup(listener, username, photoUrl, showEnvironment, null, false);
    }

    /**
     * Sets the user details shown in the drawer header.
     */
    protected void setup(NavigationHubProtocol listener, String username, String photoUrl, boolean showEnvironment, String myAccount) {
        setup(listener, username, photoUrl, showEnvironment, myAccount, false);
    }

    /**
     * Sets the user details shown in the drawer header.
     */
    protected void setup(NavigationHubProtocol listener, String username, String photoUrl, boolean showEnvironment, String myAccount, boolean isChoiceMember) {
        // onAttach also assigns this listener from the host context, so whichever of the two runs
        // last decides the value.
        this.listener = listener;
        this.username = username;
        this.photoUrl = photoUrl;
        this.showEnvironment = showEnvironment;
        this.myAccount = myAccount;
        this.isChoiceMember = isChoiceMember;

        setupView();
    }

    private void setupView() {
        // If the view exists, set values here, otherwise the values will be set
        // as the defaults when the view is created.
        if (photoImageView != null && photoUrl != null && !photoUrl.isEmpty()) {
            Glide.with(this)
                .load(photoUrl)
                .apply(new RequestOptions()
                    .placeholder(R.drawable.avatar)
                    .error(R.drawable.avatar)
                    .circleCrop())
                .into(photoImageView);
        } else if (photoImageView != null) {
            photoImageView.setImageResource(R.drawable.avatar);
        }

        // isChoiceMember is not written to the saved state, so after the fragment is recreated it
        // is false until setup is called again.
        if (choiceMemberImageView != null) {
            if (isChoiceMember) {
                choiceMemberImageView.setVisibility(View.VISIBLE);
            } else {
                choiceMemberImageView.setVisibility(View.GONE);
            }
        }

        if (usernameTextView != null) {
            usernameTextView.setText(username);
        }

        if (mySettingsTextView != null) {
            // A null myAccount leaves the text that the layout already shows.
            if (myAccount != null) {
                mySettingsTextView.setText(myAccount);
            }
        }
    }

    /**
     * Make sure that the context we are being hosted by implements our protocol.
     *
     * @param context The context that we are being hosted by
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement NavigationHubProtocol, otherwise attaching fails with
        // ClassCastException.
        if (context instanceof NavigationHubProtocol) {
            listener = (NavigationHubProtocol) context;
        }
        else {
            throw new ClassCastException(context.toString() + " must implement NavigationHubProtocol");
        }
    }

    /**
     * Define this fragment's view layout and load the resource into it
     * Initialises all of our views and populates them with content.
     *
     * @param inflater           The layout inflater
     * @param container          The View Group
     * @param savedInstanceState Saved state bundle
     * @return The view as defined by the the layout resource
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Saved values are restored before setupView below so that the new views show them.
        if (savedInstanceState != null) {
            username = savedInstanceState.getString("username");
            photoUrl = savedInstanceState.getString("photoUrl");
            showEnvironment = savedInstanceState.getBoolean("showEnvironment");
            myAccount = savedInstanceState.getString("myAccount");
        }

        // Retrieve the view from the layout
        View layout = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);

        usernameTextView = (TextView) layout.findViewById(R.id.username_textview);
        photoImageView = (ImageView) layout.findViewById(R.id.photo_imageview);
        choiceMemberImageView = (ImageView) layout.findViewById(R.id.choiceMemberImageView);
        mySettingsTextView = (TextView) layout.findViewById(R.id.my_settings_textview);
        // This runs after the view lookups so the header is filled in as soon as the view exists.
        setupView();

        layout.findViewById(R.id.profile_header_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headerClicked();
            }
        });

        // Subclasses supply the drawer content layout. A ViewStub can only be inflated once, so
        // each new layout inflates its own stub.
        ViewStub contentViewStub = (ViewStub) layout.findViewById(R.id.viewContent);
        contentViewStub.setLayoutResource(getContentLayoutResource());
        contentViewStub.inflate();

        return layout;
    }

    /**
     * Does nothing by default. Subclasses override it to react to taps on the profile header.
     */
    protected void headerClicked() {
        // NoOp
    }

    protected abstract int getContentLayoutResource();

    public abstract void goHome();

    /**
     * Save the fragment's state
     *
     * @param outState Outgoing bundle
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onCreateView.
        outState.putString("username", username);
        outState.putString("photoUrl", photoUrl);
        outState.putBoolean("showEnvironment", showEnvironment);
        outState.putString("myAccount", myAccount);
    }

    /**
     * Get the listener for this fragment
     *
     * @return NavigationHubProtocol
     */
    public NavigationHubProtocol getListener() {
        return listener;
    }

}
