/*
 * Links and releases the view fields of StatusHolder: three state buttons, three involvement
 * buttons, six emotion icons with their labels, a history layout and button, hour and minute
 * inputs, date picker widgets, and save and shadow buttons. The constructor resolves each field
 * from source by resource id and stores it on the holder. unbind nulls every one of those fields
 * and drops the holder reference, after which any further unbind throws. The emotion icons and
 * labels use the same resource ids as EmotionViewHolder's bindings.
 */
package com.quavedex.igxbridge.uoc.adapter.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavedex.igxbridge.uoc.R;

public class StatusHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private StatusHolder target;

    @UiThread
    public StatusHolder_ViewBinding(StatusHolder target, View source) {
        this.target = target;

        // Each call throws an IllegalStateException quoting the field description if source has no
        // view with that id or the view is not of the requested class. Lookups go in this order,
        // so a failure leaves the later fields unassigned.
        target.inProgressImageButton = Utils.findRequiredViewAsType(source, R.id.in_progress_image_button, "field 'inProgressImageButton'", ImageButton.class);
        target.completedImageButton = Utils.findRequiredViewAsType(source, R.id.completed_image_button, "field 'completedImageButton'", ImageButton.class);
        target.dropImageButton = Utils.findRequiredViewAsType(source, R.id.drop_image_button, "field 'dropImageButton'", ImageButton.class);
        // The three involvement buttons are ImageButtons like the state buttons above, and each
        // has its own text label bound further down.
        target.stakeHolderInvolvementFull = Utils.findRequiredViewAsType(source, R.id.stake_holder_involvement_full, "field 'stakeHolderInvolvementFull'", ImageButton.class);
        target.stakeHolderInvolvementMedium = Utils.findRequiredViewAsType(source, R.id.stake_holder_involvement_medium, "field 'stakeHolderInvolvementMedium'", ImageButton.class);
        target.stakeHolderInvolvementLow = Utils.findRequiredViewAsType(source, R.id.stake_holder_involvement_low, "field 'stakeHolderInvolvementLow'", ImageButton.class);
        target.delightedImageButton = Utils.findRequiredViewAsType(source, R.id.delighted_imageButton, "field 'delightedImageButton'", ImageButton.class);
        // The field is named frustedImageButton but is bound to R.id.frustrated_image_button;
        // because the description quotes the field name, lookup errors mention frustedImageButton.
        target.frustedImageButton = Utils.findRequiredViewAsType(source, R.id.frustrated_image_button, "field 'frustedImageButton'", ImageButton.class);
        target.happyImageButton = Utils.findRequiredViewAsType(source, R.id.happy_image_button, "field 'happyImageButton'", ImageButton.class);
        target.anxiousImageButton = Utils.findRequiredViewAsType(source, R.id.anxious_image_button, "field 'anxiousImageButton'", ImageButton.class);
        target.confusedImageButton = Utils.findRequiredViewAsType(source, R.id.confused_image_button, "field 'confusedImageButton'", ImageButton.class);
        target.angryImageButton = Utils.findRequiredViewAsType(source, R.id.angry_image_button, "field 'angryImageButton'", ImageButton.class);
        target.mLayoutStatusHistory = Utils.findRequiredViewAsType(source, R.id.layout_status_history, "field 'mLayoutStatusHistory'", LinearLayout.class);
        target.mIbStatusHistory = Utils.findRequiredViewAsType(source, R.id.ib_status_history, "field 'mIbStatusHistory'", ImageButton.class);
        target.editTextHour = Utils.findRequiredViewAsType(source, R.id.edit_text_hour, "field 'editTextHour'", EditText.class);
        target.editTextMin = Utils.findRequiredViewAsType(source, R.id.edit_text_min, "field 'editTextMin'", EditText.class);
        target.textViewOngoing = Utils.findRequiredViewAsType(source, R.id.text_view_ongoing, "field 'textViewOngoing'", TextView.class);
        target.textViewCompleted = Utils.findRequiredViewAsType(source, R.id.text_view_completed, "field 'textViewCompleted'", TextView.class);
        target.textViewDrop = Utils.findRequiredViewAsType(source, R.id.text_view_drop, "field 'textViewDrop'", TextView.class);
        target.textViewHigh = Utils.findRequiredViewAsType(source, R.id.text_view_high, "field 'textViewHigh'", TextView.class);
        target.textViewMedium = Utils.findRequiredViewAsType(source, R.id.text_view_medium, "field 'textViewMedium'", TextView.class);
        target.textViewLow = Utils.findRequiredViewAsType(source, R.id.text_view_low, "field 'textViewLow'", TextView.class);
        target.textViewDelighted = Utils.findRequiredViewAsType(source, R.id.text_view_delighted, "field 'textViewDelighted'", TextView.class);
        // Same pattern as the icon: the field textViewFrusted is bound to
        // R.id.text_view_frustrated.
        target.textViewFrusted = Utils.findRequiredViewAsType(source, R.id.text_view_frustrated, "field 'textViewFrusted'", TextView.class);
        target.textViewHappy = Utils.findRequiredViewAsType(source, R.id.text_view_happy, "field 'textViewHappy'", TextView.class);
        target.textViewAnxious = Utils.findRequiredViewAsType(source, R.id.text_view_anxious, "field 'textViewAnxious'", TextView.class);
        target.textViewConfused = Utils.findRequiredViewAsType(source, R.id.text_view_confused, "field 'textViewConfused'", TextView.class);
        target.textViewAngry = Utils.findRequiredViewAsType(source, R.id.text_view_angry, "field 'textViewAngry'", TextView.class);
        target.editTextDatePicker = Utils.findRequiredViewAsType(source, R.id.edit_text_date_picker, "field 'editTextDatePicker'", EditText.class);
        // Unlike its neighbours, this lookup asks for no widget type, so datePickerLayout is held
        // as a plain View and any root class of include_date_picker is accepted. It still throws
        // if the id is absent.
        target.datePickerLayout = Utils.findRequiredView(source, R.id.include_date_picker, "field 'datePickerLayout'");
        target.imageButtonDatePicker = Utils.findRequiredViewAsType(source, R.id.image_button_date_picker, "field 'imageButtonDatePicker'", ImageButton.class);
        // Both the save button and its shadow button must exist in the layout; each is bound as an
        // ordinary Button.
        target.saveStatusButton = Utils.findRequiredViewAsType(source, R.id.status_button, "field 'saveStatusButton'", Button.class);
        target.shadowStatusButton = Utils.findRequiredViewAsType(source, R.id.status_button_shadow, "field 'shadowStatusButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and then clearing the field makes unbind one-shot: the null
        // check catches every later call.
        StatusHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here, including datePickerLayout, so the
        // holder keeps no reference to the released views.
        target.inProgressImageButton = null;
        target.completedImageButton = null;
        target.dropImageButton = null;
        target.stakeHolderInvolvementFull = null;
        target.stakeHolderInvolvementMedium = null;
        target.stakeHolderInvolvementLow = null;
        target.delightedImageButton = null;
        target.frustedImageButton = null;
        target.happyImageButton = null;
        target.anxiousImageButton = null;
        target.confusedImageButton = null;
        target.angryImageButton = null;
        target.mLayoutStatusHistory = null;
        target.mIbStatusHistory = null;
        target.editTextHour = null;
        target.editTextMin = null;
        target.textViewOngoing = null;
        target.textViewCompleted = null;
        target.textViewDrop = null;
        target.textViewHigh = null;
        target.textViewMedium = null;
        target.textViewLow = null;
        target.textViewDelighted = null;
        target.textViewFrusted = null;
        target.textViewHappy = null;
        target.textViewAnxious = null;
        target.textViewConfused = null;
        target.textViewAngry = null;
        target.editTextDatePicker = null;
        target.datePickerLayout = null;
        target.imageButtonDatePicker = null;
        target.saveStatusButton = null;
        target.shadowStatusButton = null;
    }
}
