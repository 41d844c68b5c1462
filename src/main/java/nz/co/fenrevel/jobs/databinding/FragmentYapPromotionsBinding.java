/*
 * Binds the views of the promotions fragment layout. inflate builds the view tree and passes its
 * root to bind, and bind can also be called directly on a view that is already inflated. bind
 * looks up six required children by ID and keeps them as public final fields, next to the root
 * ConstraintLayout that getRoot returns. If any of them is absent, no binding is built and a
 * NullPointerException names the missing ID.
 */
package nz.co.fenrevel.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import nz.co.fenrevel.jobs.document.R;

/**
 * Each field refers to a view found under rootView when bind ran, so the fields are only as
 * current as that view tree.
 */
public final class FragmentYapPromotionsBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout benefitsLayout;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout introLayout;

    @NonNull
    public final Button seeBenefits;

    @NonNull
    public final Button switchNow;

    @NonNull
    public final Button switchNowBenefits;

    private FragmentYapPromotionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout benefitsLayout, @NonNull ImageView close,
            @NonNull LinearLayout introLayout, @NonNull Button seeBenefits, @NonNull Button switchNow,
            @NonNull Button switchNowBenefits) {
        this.rootView = rootView;
        this.benefitsLayout = benefitsLayout;
        this.close = close;
        this.introLayout = introLayout;
        this.seeBenefits = seeBenefits;
        this.switchNow = switchNow;
        this.switchNowBenefits = switchNowBenefits;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYapPromotionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand gives the caller control
        // over attachment. Passing attachToParent as true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_yap_promotions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYapPromotionsBinding bind(@NonNull View rootView) {
        // The id variable holds whichever ID is being looked up, so a labeled break out of the
        // block can report it after any failed lookup.
        int id;
        // The lookups run in field order and stop at the first null, so when several views are
        // missing only the earliest one is reported.
        missingId: {
            id = R.id.benefits_layout;
            LinearLayout benefitsLayout = rootView.findViewById(id);
            if (benefitsLayout == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.intro_layout;
            LinearLayout introLayout = rootView.findViewById(id);
            if (introLayout == null) {
                break missingId;
            }

            id = R.id.see_benefits;
            Button seeBenefits = rootView.findViewById(id);
            if (seeBenefits == null) {
                break missingId;
            }

            id = R.id.switch_now;
            Button switchNow = rootView.findViewById(id);
            if (switchNow == null) {
                break missingId;
            }

            id = R.id.switch_now_benefits;
            Button switchNowBenefits = rootView.findViewById(id);
            if (switchNowBenefits == null) {
                break missingId;
            }

            // This point is reached only after all six lookups succeed. The cast requires the
            // layout's root to be a ConstraintLayout, and any other root type throws
            // ClassCastException.
            return new FragmentYapPromotionsBinding((ConstraintLayout) rootView, benefitsLayout,
                    close, introLayout, seeBenefits, switchNow, switchNowBenefits);
        }
        // getResourceName turns the numeric ID into its full resource name, so the exception
        // message names the view rather than showing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
