/*
 * Shows the MultiLevelItem list passed in its arguments as a RecyclerView and sends item clicks to
 * its parent fragment. The host activity is checked in onAttach and the parent fragment in
 * onCreate, and either check failing stops the fragment. onViewCreated sets up the list's layout
 * and dividers, onActivityCreated attaches the adapter, and onDetach drops the listener.
 */
package nz.co.fenrevel.jobs.profile.feature.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.widget.DividerItemDecoration
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem

class SelectionFragment : Fragment() {

    companion object {
        /**
         * Stores the items under "items", the key that onActivityCreated reads with !!, so any
         * instance built without this method crashes there.
         */
        fun newInstance(items: ArrayList<MultiLevelItem>): SelectionFragment {
            val args = Bundle()
            val fragment = SelectionFragment()
            args.putParcelableArrayList("items", items)
            fragment.arguments = args
            return fragment
        }
    }

    private var callback: SelectionAdapter.OnItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent fragment must be the click listener, not the activity.
        if (parentFragment is SelectionAdapter.OnItemClickListener) {
            callback = parentFragment as SelectionAdapter.OnItemClickListener
        } else {
            throw ClassCastException(context.toString() + " must implement " + SelectionAdapter.OnItemClickListener::class.java.name)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            addItemDecoration(DividerItemDecoration(requireContext(), 1, 0, 0))
            // With no item animator, item changes appear at once without animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@SelectionFragment.context)
            setHasFixedSize(true)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val items = requireArguments().getParcelableArrayList<MultiLevelItem>("items")!!

        requireView().findViewById<RecyclerView>(R.id.recyclerView).run {
            // Stable ids are turned on inside apply, before the adapter is assigned, because
            // RecyclerView does not allow them to be switched once observers are registered.
            adapter = SelectionAdapter(requireContext(), items, callback).apply { setHasStableIds(true) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to any host other than BaseFenreVelActivity throws at once.
        if (context !is BaseFenreVelActivity) {
            throw ClassCastException(
                String.format("%s %s %s", context.toString(), " must implement ", BaseFenreVelActivity::class.java.name)
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the reference so the fragment stops holding its parent after detaching.
        callback = null
    }
}
