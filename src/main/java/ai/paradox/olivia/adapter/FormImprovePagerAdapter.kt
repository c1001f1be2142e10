package ai.paradox.olivia.adapter

import ai.paradox.olivia.fragment.base.BaseFragment
import ai.paradox.olivia.fragment.form.listener.SavedFormListener
import ai.paradox.olivia.fragment.form.pager.FormImproveDetailFragment
import ai.paradox.olivia.fragment.form.pager.FormImproveHistoryFragment
import ai.paradox.olivia.model.pay.FormPay

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FormImprovePagerAdapter(candidateId: String?, formPay: FormPay?, savedFormListener: SavedFormListener?, fragmentManager: Fragment)  : FragmentStateAdapter(fragmentManager) {
    /**
     * Both fragments are built once with the adapter, with position 0 for detail and 1 for
     * history. createFragment returns these same instances.
     */
    private val fragments: ArrayList<BaseFragment> = arrayListOf(FormImproveDetailFragment.newInstance(formPay, candidateId, savedFormListener), FormImproveHistoryFragment.newInstance(formPay))
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
