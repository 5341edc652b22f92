/*
 * Shows the user's tracked videos in a list and lets them pick entries to delete.
 * initViewObservable finds the views, builds the HistoryAdaptor and wires every click handler.
 * onResume asks the view model to load data, and handleDataSuccess passes the rows to updateList.
 * The back button, the edit button and deleteSelected switch between browse mode (edit text
 * visible, adaptor.chooseModel false) and select mode (edit layout visible, chooseModel true).
 * Deleting joins the chosen ids into one request; on success it removes those rows, updates the
 * edit button and posts untrack changes through the shared comment view model.
 */
package com.ralnetix.profile.follow

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnetix.base.dto.BaseVideoInfo
import com.ralnetix.base.dto.TrackChangeDto
import com.ralnetix.base.global.ApplicationContext
import com.ralnetix.base.ui.BaseFragment
import com.ralnetix.base.ui.BaseViewModel
import com.ralnetix.base.utils.AppToast
import com.ralnetix.base.utils.setClick
import com.ralnetix.base.widget.dialog.CusDialogBuilder
import com.ralnetix.profile.BR
import com.ralnetix.profile.R
import com.ralnetix.profile.databinding.FragmentShowfollowBinding
import com.ralnetix.profile.history.HistoryAdaptor
import com.ralnetix.profile.history.HistoryModel
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShowFollowFragment : BaseFragment<FragmentShowfollowBinding, ShowFollowModel, HistoryModel>() {
    companion object {
        fun newInstance(): ShowFollowFragment {
            return ShowFollowFragment()
        }
    }

    var titleView: TextView? = null
    var historyList: RecyclerView? = null
    var adaptor: HistoryAdaptor? = null
    var editView: TextView? = null
    var backView: ImageView? = null
    var deleteView: ImageView? = null
    var allChooseView: ImageView? = null
    var editLayout: LinearLayout? = null

    /**
     * Built on the first call to showDeleteConfirmDialog and reused after that, so its click
     * listeners are attached only once.
     */
    var confirmDialog: Dialog? = null
    /**
     * deleteSelected copies the adaptor's choose list into this list before the request, so the
     * async callback removes and reports that same set.
     */
    var selectedVideos = mutableListOf<BaseVideoInfo>()

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_showfollow
    }

    override fun initVariableId(): Int {
        return com.ralnetix.profile.BR.viewModel;
    }

    override fun initData() {
    }

    override fun initViewModel(): ShowFollowModel {
        return ViewModelProvider(this).get(ShowFollowModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        super.initViewObservable()
        historyList = view?.findViewById(R.id.history_list)
        titleView = view?.findViewById(R.id.tvTitle)
        backView = view?.findViewById(R.id.ivBack)
        editView = view?.findViewById(R.id.tvEdit)
        editLayout = view?.findViewById(R.id.llEdit)
        allChooseView = view?.findViewById(R.id.ivAllChoose)
        deleteView = view?.findViewById(R.id.ivDelete)
        // Edit starts disabled and greyed out; updateList enables it once rows arrive.
        editView?.let {
            it.isEnabled = false
            it.setTextColor(resources.getColor(com.ralnetix.base.R.color.color_A8A7A9))
        }
        historyList?.layoutManager = LinearLayoutManager(context)
        adaptor = HistoryAdaptor().apply { setHasStableIds(true) }
        historyList?.adapter = adaptor
        context?.let {
            adaptor?.setEmptyViewLayout(it, R.layout.empty_view)
            adaptor?.emptyView?.findViewById<TextView>(R.id.empty_tv)?.text = getString(R.string.str_no_track)
            adaptor?.emptyView?.findViewById<ImageView>(R.id.empty_iv)?.setImageResource(R.drawable.icon_empty_sf_history)
            // The state view stays off so the empty view is not shown before the first load;
            // updateList turns it back on.
            adaptor?.isStateViewEnable = false
        }

        titleView?.text = getString(R.string.str_my_track)
        backView?.setImageResource(com.ralnetix.base.R.drawable.icon_comment_black_back)
        // A visible edit text means browse mode, so back closes the activity; otherwise back
        // leaves select mode and restores the title and icon.
        backView?.setOnClickListener {
            if (editView?.visibility == View.VISIBLE) {
                activity?.finish()
            } else {
                editView?.visibility = View.VISIBLE
                editLayout?.visibility = View.GONE
                adaptor?.chooseModel = false
                backView?.setImageResource(com.ralnetix.base.R.drawable.icon_comment_black_back)
                titleView?.text = getString(R.string.str_my_track)
            }
        }
        editView?.setOnClickListener {
            if (editView?.visibility == View.VISIBLE) {
                editView?.visibility = View.GONE
                editLayout?.visibility = View.VISIBLE
                adaptor?.chooseModel = true
                backView?.setImageResource(R.drawable.icon_follow_close)
                // On entering select mode the title counts zero chosen items and the all-choose
                // icon is reset.
                titleView?.text = String.format(getString(R.string.str_choose_item), 0)
                allChooseView?.isSelected = false
            }
        }

        allChooseView.setClick {
            // The check is `!= false`, so a selected icon and a null view both take the clear
            // branch; only an unselected icon selects everything.
            if (allChooseView?.isSelected != false) {
                allChooseView?.isSelected = false
                adaptor?.cancelAllChoose()
                titleView?.text = String.format(getString(R.string.str_choose_item), 0)
            } else {
                allChooseView?.isSelected = true
                adaptor?.chooseAll()
                titleView?.text = String.format(getString(R.string.str_choose_item), adaptor?.items?.size)
            }
        }
        // With everything chosen, the user must confirm first; a partial selection is deleted at
        // once.
        deleteView.setClick {
            if (allChooseView?.isSelected == true) {
                showDeleteConfirmDialog()
            } else {
                deleteSelected()
            }
        }
        adaptor?.setOnItemClickListener { adapter, view, i ->
            if (adaptor?.chooseModel == true) {
                adaptor?.addChooseItem(i)
                // The all-choose icon follows whether every row is chosen. For example, 3 of 3
                // chosen selects it, and 2 of 3 clears it.
                allChooseView?.isSelected = adaptor?.mChooseList?.size == adaptor?.items?.size
                titleView?.text = String.format(getString(R.string.str_choose_item), adaptor?.mChooseList?.size)
            } else {
                adaptor?.let {
                    val model = it.items[i]
                    // Browse mode opens the player for the tapped row; is_long_video is true only
                    // for that one source value.
                    ARouter.getInstance().build("/detail/video_play_activity")
                        .withBoolean("is_long_video", model.source == "duboku")
                        .withInt("player_video_id", model.vid)
                        .withInt("player_video_mid", model.viewsmid)
                        .navigation(view.context)
                }
            }
        }
    }

    // b is true when the list is empty; the edit button is then disabled and greyed out
    fun setEditEnabled(b: Boolean) {
        if (b) {
            editView?.let {
                it.isEnabled = false
                it.setTextColor(resources.getColor(com.ralnetix.base.R.color.color_A8A7A9))
            }
        } else {
            editView?.let {
                it.isEnabled = true
                it.setTextColor(resources.getColor(com.ralnetix.base.R.color.main_text_color))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showDeleteConfirmDialog() {
        if (confirmDialog == null) {
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.dg_layout_delete_confirm, null)
            // tvNextSay only closes the dialog; tvTrack closes it and then runs deleteSelected.
            view.findViewById<View>(R.id.tvNextSay).setOnClickListener {
                confirmDialog?.dismiss()
            }
            view.findViewById<View>(R.id.tvTrack).setOnClickListener {
                confirmDialog?.dismiss()
                deleteSelected()
            }
            confirmDialog = CusDialogBuilder(activity).setLayoutView(view).create()
        }
        confirmDialog?.show()

    }

    fun deleteSelected() {
        selectedVideos.clear()
        selectedVideos.addAll(adaptor?.mChooseList ?: ArrayList())
        // Ids are joined with a trailing comma. For example, ids 4 and 9 give "4,9,".
        var ids = ""
        for (model in selectedVideos) {
            ids += model.id.toString() + ","
        }
        // The callback's flag tells whether the delete succeeded. Work is moved to the main
        // dispatcher on lifecycleScope because it touches the adaptor and views, and it is bound
        // to the fragment's lifecycle.
        viewModel.doDeleteAll(ids) {
            lifecycleScope.launch(Dispatchers.Main) {
                if (it) {
                    for (model in selectedVideos) {
                        adaptor?.remove(model)
                    }
                    // If removal left the list empty, this disables the edit button again.
                    setEditEnabled(adaptor?.items.isNullOrEmpty())
                    // The toast and the track-change broadcast are sent only when something was
                    // actually selected.
                    if (selectedVideos.size > 0) {
                        var trackList = mutableListOf<TrackChangeDto>()
                        for (info in selectedVideos) {
                            trackList.add(TrackChangeDto().let {
                                // The change is keyed by vid, while the delete request above used
                                // id.
                                it.id = info.vid.toString()
                                it.isTrack = false
                                it
                            })
                        }
                        ApplicationContext.commentViewModel.postTrackChange(trackList)
                        AppToast.show(requireContext(), getString(R.string.str_delete_suc))
                    }
                } else {
                    AppToast.show(requireContext(), getString(R.string.str_delete_fail))
                }
            }
        }
        // The UI returns to browse mode right away, without waiting for the request result.
        titleView?.text = getString(R.string.str_my_track)
        editView?.visibility = View.VISIBLE
        editLayout?.visibility = View.GONE
        adaptor?.chooseModel = false
        backView?.setImageResource(com.ralnetix.base.R.drawable.icon_comment_black_back)
    }

    override fun onResume() {
        super.onResume()
        // The list is fetched again each time the fragment returns to the foreground.
        viewModel.loadData()
    }

    override fun handleDataSuccess(data: HistoryModel?, isLoadFirst: Boolean) {
        updateList(data)
        // The loading state is cleared only after the rows have been handed to the adaptor.
        viewModel.setShowLoading(false)
    }

    fun updateList(data: HistoryModel?) {
        // The edit button is disabled when rows are null or empty, and enabled otherwise.
        setEditEnabled(data?.rows.isNullOrEmpty())
        // From here on the adaptor may show its empty view for an empty result.
        adaptor?.isStateViewEnable = true
        adaptor?.submitList(data?.rows)
    }

    override fun getErrorContainerId(): Int {
        return R.id.commten
    }
}
