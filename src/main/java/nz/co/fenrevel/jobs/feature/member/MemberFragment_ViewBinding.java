/*
 * Connects a MemberFragment to its inflated views. The constructor looks up each required view by
 * id and stores it in a fragment field. It also wires four clickable rows to fragment callbacks
 * and reads the avatar size from resources. unbind reverses this by clearing those fields and
 * click listeners, and it may run only once per binding.
 */
package nz.co.fenrevel.jobs.feature.member;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.jobs.R;

public final class MemberFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private MemberFragment target;

  /**
   * Clickable rows are kept here so unbind can detach their listeners, since the fragment has no
   * fields for them.
   */
  private View viewCvs;

  private View viewCoverLetters;

  private View viewOtherDocuments;

  private View viewLogout;

  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, with the message naming the field, so the layout and these fields must stay in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.memberInfo = Utils.findRequiredViewAsType(source, R.id.member_info, "field 'memberInfo'", ViewGroup.class);
    target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatarImageView'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'textViewName'", TextView.class);
    target.textViewMemberSince = Utils.findRequiredViewAsType(source, R.id.member_since, "field 'textViewMemberSince'", TextView.class);
    target.textViewLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'textViewLocation'", TextView.class);
    target.textViewNickname = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'textViewNickname'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.cvs_row_lyt, "method 'onCvsClicked'");
    viewCvs = view;
    // DebouncingOnClickListener drops taps that arrive very close together, so a quick double tap
    // runs onCvsClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCvsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cover_letters_row_lyt, "method 'onCoverLettersClicked'");
    viewCoverLetters = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCoverLettersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.other_documents_row_lyt, "method 'onOtherDocumentsClicked'");
    viewOtherDocuments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtherDocumentsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onLogoutClick'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutClick();
      }
    });

    Context context = source.getContext();
    // getDimensionPixelSize converts the dimension to whole pixels, so avatarWidth holds an int
    // pixel count rather than dp.
    target.avatarWidth = context.getResources().getDimensionPixelSize(R.dimen.member_avatar_width_height);
  }

  @Override
  public void unbind() {
    MemberFragment target = this.target;
    // target is nulled only on the first call, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.memberInfo = null;
    target.avatarImageView = null;
    target.textViewName = null;
    target.textViewMemberSince = null;
    target.textViewLocation = null;
    target.textViewNickname = null;
    target.progressBar = null;
    target.contentView = null;

    // Removing the listeners stops these views from holding anonymous listeners that capture the
    // fragment after its fields are cleared.
    viewCvs.setOnClickListener(null);
    viewCvs = null;
    viewCoverLetters.setOnClickListener(null);
    viewCoverLetters = null;
    viewOtherDocuments.setOnClickListener(null);
    viewOtherDocuments = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
