/*
 * Lets the user pick peers and send each of them a request for contributed time. onCreateView
 * binds the views and gets the repository. onActivityCreated sizes the window, reads the
 * stakeholder and user ids from RunTimeData and MTA_ID from the arguments, then calls
 * loadPeerFellow. That method queries users by the parent roles stored in preferences, removes the
 * current user, and opens a multi-choice popup. The popup's positive button calls sendRequest,
 * which posts one request detail per chosen user and then closes both the popup and this dialog.
 * Callbacks that arrive after onDestroyView find the bound views null and return early.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.quavedex.bridge.platform.dto.UserRoleHierarchyDTO;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.bridge.helper.RequestExecutionAttributeCreator;
import com.quavedex.igxbridge.uoc.data.RunTimeData;
import com.quavedex.igxbridge.uoc.persistence.Injection;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.ConnectionUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.view.customViews.MaterialProgressBar;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PeerFellowDialog extends DialogFragment {

    @BindView(R.id.pb_commons_loading)
    MaterialProgressBar mPbCommonsLoading;
    @BindView(R.id.listview)
    ListView myContribution;
    /**
     * First holds the fragment's own dialog. showPopup later reassigns it to the popup, so the
     * dismiss paths call getDialog() rather than this field.
     */
    private Dialog dialog;


    Unbinder unbinder;
    /**
     * These ids and the role label are filled in onActivityCreated and copied into every request
     * detail built in sendRequest.
     */
    private Integer mMTAId = 0;
    private Integer workNodeId = 0;
    private Integer requestedBy = 0;
    private Integer selectedStakeHolder = 0;
    private String currentSelectedStakeHolderRole;
    private UoCRepository mUoCRepository;
    @BindView(R.id.tv_commons_error)
    RalewayTextView mTvCommonsError;
    private static final String TAG = "PeerFellowDialog";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        dialog = getDialog();
        // The dialog can be closed by back or by a tap outside it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        View view = inflater.inflate(R.layout.fragment_peer_fellow_dialog, container, false);
        // Binds against the inflated view. The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        mUoCRepository = Injection.provideUocRepository(getActivity());

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Sets full width, content height and centred gravity; this happens here, after the view
        // has been created.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        RunTimeData runTimeData = AppUtils.getRunTimeData(getActivity());
        workNodeId = runTimeData.getSelectedWorkNodeId();
        // Requires arguments to be set; a missing "MTA_ID" key yields 0.
        mMTAId = getArguments().getInt("MTA_ID");
        requestedBy = runTimeData.getLoggedInUserId();
        selectedStakeHolder = runTimeData.getSelectedStakeHolderId();
        currentSelectedStakeHolderRole = runTimeData.getSelectedStakeHolderRoleLabel();
        // Called last because sendRequest later reads the ids assigned just above.
        loadPeerFellow();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which the repository callbacks test before touching
        // them.
        unbinder.unbind();
    }

    public void loadPeerFellow() {
        if (ConnectionUtils.isNetworkAvailable(getActivity())) {
            mPbCommonsLoading.setVisibility(View.VISIBLE);
            Set<String> roleList = PreferenceUtils.getStringSetPreferences(getActivity(), "key_parent_roles");
            StringBuilder stringBuilder = new StringBuilder();
            // Joins the roles with " , ". For roles A and B the builder holds "A , B , ", and the
            // delete below removes the last comma, leaving "A , B  ".
            for (String role : roleList) {
                stringBuilder.append(role);
                stringBuilder.append(" , ");
            }
            // The guard is needed because, on an empty set, lastIndexOf returns -1 and
            // deleteCharAt(-1) would throw.
            if (!roleList.isEmpty())
                stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
            Log.d(TAG, "loadPeerFellow: Parent Roles Get Criteria..." + stringBuilder);
            mUoCRepository.loadPeerFellow(stringBuilder, new UoCDataSource.GetSetupCallBack<List<UserRoleHierarchyDTO>>() {
                @Override
                public void onDataLoaded(List<UserRoleHierarchyDTO> response) {
                    // The view may already be unbound when the reply arrives; in that case nothing
                    // is updated.
                    if (mPbCommonsLoading == null) return;
                    mPbCommonsLoading.setVisibility(View.GONE);
                    // A null or empty list only hides the progress bar; no popup and no error text
                    // appear.
                    if (response != null && !response.isEmpty()) {
                        displayPeerFellow(response);
                    }
                }

                @Override
                public void onDataNotAvailable() {
                    if (mPbCommonsLoading == null) return;
                    mPbCommonsLoading.setVisibility(View.GONE);
                    mTvCommonsError.setText("Oops! Something went wrong. Please check your check internet connection.");
                }
            });
        } else {
            mTvCommonsError.setText(getString(R.string.uoc_app_msg_connection_not_available));
        }

    }

    /**
     * Builds display names for every user except the one stored under "UserId", then opens the
     * popup with those names and the matching DTOs.
     */
    private void displayPeerFellow(List<UserRoleHierarchyDTO> response) {
        List<String> usersName = new ArrayList<>();
        UserRoleHierarchyDTO selectedUser = null;

        for (UserRoleHierarchyDTO hierarchyDTO : response) {
            if (!hierarchyDTO.getUserRoleId().getUser().getId().equals(PreferenceUtils.get(getActivity(), "UserId", 0)))
                if (hierarchyDTO.getUserRoleId().getUser().getLastName() != null) {
                    // Names are the first name, two tab characters, and the last name; when the
                    // last name is null, only the first name is shown.
                    usersName.add(hierarchyDTO.getUserRoleId().getUser().getFirstName() + "\t\t" + hierarchyDTO.getUserRoleId().getUser().getLastName());
                } else {
                    usersName.add(hierarchyDTO.getUserRoleId().getUser().getFirstName());
                }
            else {
                selectedUser = hierarchyDTO;
            }
        }
        // With one entry for the current user, removing it keeps the response list position for
        // position with the names, which the click listener relies on.
        if (selectedUser != null) response.remove(selectedUser);

        showPopup(usersName.toArray(new String[usersName.size()]), response);

    }

    private void showPopup(final String[] usersArray, final List<UserRoleHierarchyDTO> response) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        // One flag per name, all unchecked, so the popup opens with nothing selected.
        final boolean[] checkedItems = new boolean[usersArray.length];
        // A set, so ticking the same user again cannot add a duplicate id.
        final Set<Integer> selectedUserIds = new HashSet<>();

        Arrays.fill(checkedItems, false);

        // The popup cannot be cancelled by back or an outside tap; only its two buttons close it.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle("Request Contributed Time");

        alertDialogBuilder.setMultiChoiceItems(usersArray, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int indexSelected, boolean isChecked) {
                // The clicked position is used directly as an index into response, so it depends
                // on the names and DTOs having the same order.
                Integer userId = response.get(indexSelected).getUserRoleId().getUser().getId();
                if (isChecked) {
                    selectedUserIds.add(userId);
                } else if (selectedUserIds.contains(userId)) {
                    // Else, if the item is already in the set, remove it
                    selectedUserIds.remove(userId);
                }
            }
        })
                // Set the action buttons
                .setPositiveButton("Send Request", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // An empty selection shows a toast and sends nothing.
                        if (selectedUserIds.isEmpty())
                            Toast.makeText(getActivity(), "No peer selected", Toast.LENGTH_SHORT).show();
                        else {
                            sendRequest(selectedUserIds, dialogInterface);
                        }

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Cancel closes both the popup and the fragment's own dialog.
                        dialogInterface.dismiss();
                        getDialog().dismiss();
                    }
                });

        // The field now refers to the popup, not the fragment's dialog.
        dialog = alertDialogBuilder.create();
        dialog.show();
    }


    /**
     * Builds one request detail per selected user, all sharing the stakeholder, requester, MTA,
     * work node and role values read in onActivityCreated, and submits them in a single
     * createRequest call.
     */
    private void sendRequest(final Set<Integer> selectedUserIds, final DialogInterface dialogInterface) {
        mPbCommonsLoading.setVisibility(View.VISIBLE);
        List requestExecutionDetailList = new ArrayList<>();
        for (Integer userId : selectedUserIds) {
            requestExecutionDetailList.add(RequestExecutionAttributeCreator.createRequestExecutionDetail(selectedStakeHolder, requestedBy, userId, mMTAId, workNodeId, currentSelectedStakeHolderRole));
        }

        Log.d(TAG, "sendRequest: JSON...." + new Gson().toJson(requestExecutionDetailList));
        mUoCRepository.createRequest(requestExecutionDetailList, new UoCDataSource.GetSetupCallBack<Object>() {
            @Override
            public void onDataLoaded(Object response) {
                // The toasts use the application context, which does not depend on this fragment
                // still being attached.
                Toast.makeText(UoCApplication.getAppContext(), "Request sent successfully.", Toast.LENGTH_SHORT).show();
                dismissDialogAndProgress(dialogInterface);
            }

            @Override
            public void onDataNotAvailable() {
                Toast.makeText(UoCApplication.getAppContext(), "Unable to send request at the moment. Please try after sometime", Toast.LENGTH_SHORT).show();
                dismissDialogAndProgress(dialogInterface);
            }
        });
    }

    /**
     * Used by both success and failure: it closes the popup, then the fragment's dialog, then
     * hides the progress bar.
     */
    private void dismissDialogAndProgress(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        getDialog().dismiss();
        mPbCommonsLoading.setVisibility(View.GONE);
    }

}
