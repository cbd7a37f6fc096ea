/*
 * Shows a two-level industry picker and returns the chosen level-2 industry to other screens.
 * Clicking a level-1 row asks the presenter for that row's level-2 items. Submitting a search asks
 * for level-2 items by name and hides the level-1 list. Both presenter callbacks replace the lists
 * in place and refresh the adapters. Confirming posts the chosen level-2 item on EventBus and
 * closes the screen; the current selection survives list reloads because it is matched by
 * classifyUuid.
 */
package com.prirevio.hy.app.main.enterprise

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager

import com.hl.uikit.onClick
import com.hl.uikit.toast
import com.prirevio.hy.R
import com.prirevio.hy.app.main.base.XBaseActivity
import com.prirevio.hy.app.main.enterprise.adapter.IndustryLevel1Adapter
import com.prirevio.hy.app.main.enterprise.adapter.IndustryLevel2Adapter
import com.prirevio.hy.app.main.enterprise.adapter.OnLevel1ItemClickObserver
import com.prirevio.hy.app.main.enterprise.adapter.OnLevel2ItemClickObserver
import com.prirevio.hy.app.main.enterprise.entity.Category
import com.prirevio.hy.app.main.enterprise.entity.IndustryLevel1
import com.prirevio.hy.app.main.enterprise.entity.IndustryLevel2
import com.prirevio.hy.app.main.enterprise.entity.IndustryLevel2Param
import com.prirevio.hy.app.main.enterprise.presenter.SelectIndustryPresenter
import com.prirevio.hy.app.main.enterprise.presenter.SelectIndustryView
import com.prirevio.hy.common.model.EventBusTag
import com.prirevio.hy.common.model.EventMessage

import extension.visibleOrGone

import kotlinx.android.synthetic.main.activity_select_industry.*

import org.greenrobot.eventbus.EventBus

class SelectIndustryActivity : XBaseActivity<SelectIndustryPresenter>(), SelectIndustryView, TextWatcher, View.OnFocusChangeListener {

    private var mLevel1Adapter: IndustryLevel1Adapter? = null
    private lateinit var mLevel1Data: MutableList<IndustryLevel1>

    private var mLevel2Adapter: IndustryLevel2Adapter? = null
    private lateinit var mLevel2Data: MutableList<IndustryLevel2>

    /**
     * Optional preset passed in the intent under the "category" key.
     */
    private var category: Category? = null

    private var selectLevel1: IndustryLevel1? = null
    /**
     * The single pending choice; null means nothing is chosen, which blocks the confirm button.
     */
    private var selectLevel2: IndustryLevel2? = null


    override fun createPresenter(): SelectIndustryPresenter = SelectIndustryPresenter()

    override fun getData(intent: Intent): Boolean {
        // The safe cast turns a missing or wrong-typed extra into null, so the preset is skipped.
        category = intent.getSerializableExtra("category") as? Category
        if (category != null) {
            val level = IndustryLevel2()
            level.id = category?.categoryCode
            level.classifyName = category?.categoryName
            // Both id and classifyUuid get categoryCode, because onLevel2Result re-marks the
            // matching row by classifyUuid.
            level.classifyUuid = category?.categoryCode
            selectLevel2 = level
            setCurrentLevel2()
        }

        return true
    }

    override fun initView() {
        search_input.addTextChangedListener(this)
        search_input.onFocusChangeListener = this
        search_input.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val s = search_input.text.toString().trim { it <= ' ' }
                    if (s.isEmpty()) {
                        showToast("请输入内容进行搜索")
                        // Returning false leaves an empty search action unhandled, so no request
                        // is sent.
                        return@setOnEditorActionListener false
                    }

                    hideSoftKeyboard(search_input)
                    val param = IndustryLevel2Param()
                    param.classifyName = s
                    presenter!!.getLevel2Classify(this, param)
                    // The flag is set after the request is sent; showOrHideLevel1 then hides the
                    // level-1 panel while results are filtered by name.
                    isSearch = true
                    showOrHideLevel1()
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }

        search_delete.onClick {
            search_input.setText("")
        }

        current_select_industry.onClick {
            // Clearing the label drops the choice: every row is unmarked, and the label hides
            // because selectLevel2 is now null.
            selectLevel2 = null
            mLevel2Data.forEach { it.select = false }
            mLevel2Adapter?.refreshView(mLevel2Data)
            current_select_industry.visibleOrGone(selectLevel2?.classifyName != null)
        }

        industry_sure.onClick {
            // Presets and clicked rows both need a non-null classifyName before anything is
            // posted.
            if (selectLevel2?.classifyName == null) {
                toast(this, "未选择行业类型")
            } else {
                EventBus.getDefault().post(EventMessage(EventBusTag.INDUSTRY_ADD_NOTICE, selectLevel2))
                finish()
            }
        }

        mLevel1Data = arrayListOf()
        mLevel1Adapter = IndustryLevel1Adapter(this)
        mLevel1Adapter?.setObserver(object : OnLevel1ItemClickObserver{
            override fun onLevel1Click(position: Int) {
                // Single selection: every flag is cleared before the clicked row is marked.
                mLevel1Data.forEach { it.select = false }
                mLevel1Data[position].select = true
                selectLevel1 = mLevel1Data[position]
                mLevel1Adapter?.refreshView(mLevel1Data)
                val param = IndustryLevel2Param()
                // The synthetic first row built in onLevel1Result has no id assigned here, so
                // clicking it sends whatever id that entry holds by default.
                param.id = mLevel1Data[position].id
                presenter!!.getLevel2Classify(this@SelectIndustryActivity, param)
            }
        })
        level1_recycler_view.layoutManager = LinearLayoutManager(this)
        level1_recycler_view.adapter = mLevel1Adapter


        mLevel2Data = arrayListOf()
        mLevel2Adapter = IndustryLevel2Adapter(this)
        mLevel2Adapter?.setObserver(object : OnLevel2ItemClickObserver{
            override fun onLevel2Click(position: Int) {
                // Same single-selection pattern as level 1; the label is also updated so it shows
                // the clicked name.
                mLevel2Data.forEach { it.select = false }
                mLevel2Data[position].select = true
                mLevel2Adapter?.refreshView(mLevel2Data)
                selectLevel2 = mLevel2Data[position]
                setCurrentLevel2()
            }
        })
        level2_recycler_view.layoutManager = LinearLayoutManager(this)
        level2_recycler_view.adapter = mLevel2Adapter

    }

    /**
     * True while the list shows name-search results rather than a level-1 filter; it controls
     * whether the level-1 panel is visible.
     */
    private var isSearch: Boolean = false
    override fun execute() {

        presenter!!.getLevelOneClassify()
        // An empty parameter requests level-2 items without an id or name filter.
        presenter!!.getLevel2Classify(this, IndustryLevel2Param())
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val t = search_input.text.toString().trim { it <= ' ' }
        search_delete.visibleOrGone(t.isNotEmpty())

        // Emptying the box, including through the delete button, ends search mode and reloads
        // level 2 for the last clicked level-1 row. Before any click, selectLevel1 is null, so the
        // id is null.
        if (t.isEmpty()) {
            isSearch = false
            val param = IndustryLevel2Param()
            param.id = selectLevel1?.id
            presenter!!.getLevel2Classify(this, param)
            showOrHideLevel1()
        }

    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }

    override fun onLevel1Result(result: List<IndustryLevel1>) {
        mLevel1Data.clear()

        // 增加 全部
        val level = IndustryLevel1()
        level.select = true
        level.classifyName = "全部"
        mLevel1Data.add(level)

        mLevel1Data.addAll(result)
        mLevel1Adapter?.refreshView(mLevel1Data)
    }

    override fun onLevel2Result(result: List<IndustryLevel2>) {
        mLevel2Data.clear()
        mLevel2Data.addAll(result)

        // Each reload replaces the rows and re-marks those whose classifyUuid equals the current
        // choice. If the choice has a null classifyUuid, every row with a null classifyUuid is
        // marked.
        selectLevel2?.let { selected ->
            mLevel2Data.forEach {t ->
                if (t.classifyUuid == selected.classifyUuid) {
                    t.select = true
                }
            }
        }
        mLevel2Adapter?.refreshView(mLevel2Data)
    }

    private fun showOrHideLevel1() {
        level1_recycler_view_parent.visibleOrGone(!isSearch)
    }

    /**
     * Called on every selection change so the label's visibility and text match selectLevel2.
     */
    private fun setCurrentLevel2() {
        current_select_industry.visibleOrGone(selectLevel2?.classifyName != null)
        current_select_industry.text = selectLevel2?.classifyName
    }

    override val barTitle: String = "所属行业"

    override fun getLayoutId(): Int = R.layout.activity_select_industry

    override val isNeedStatusBar: Boolean = false

    override val isShowTitleBarLine: Boolean = false
}
