/*
 * Builds a dialog body with a title, a scrollable multi-choice list and two buttons, tracking each
 * entry's state in a Boolean list kept in the same order as the entries. Tapping a row toggles
 * that one entry and its background. The select-all button checks or unchecks every entry at once.
 * Both paths keep the select-all icon and flag in step with the list. The set button hands the
 * Boolean list to the listener and closes the dialog.
 */
package renbetia.ilovescience.ilovechemistry.common.ui.component.dialog.content

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.GridLayout
import android.widget.ListView

import renbetia.ilovescience.ilovechemistry.common.R
import renbetia.ilovescience.ilovechemistry.common.activity.BaseActivity
import renbetia.ilovescience.ilovechemistry.common.extension.withSize
import renbetia.ilovescience.ilovechemistry.common.tools.Strings
import renbetia.ilovescience.ilovechemistry.common.tools.getColorOpaque
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.TableButton
import renbetia.ilovescience.ilovechemistry.common.ui.component.button.tableButton

import org.jetbrains.anko.listView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.tableLayout
import org.jetbrains.anko.tableRow
import org.jetbrains.anko.wrapContent

/**
 * The lint check for private resources is suppressed because the two check-box images below are
 * appcompat's private drawables.
 */
@SuppressLint("PrivateResource")
class BaseDialogMultiChoiceListContentView(ctx: Context,
                                           dialog: Dialog?,
                                           title: String,
                                           list: List<String>,
                                           checkedIndexes: List<Int>,
                                           listener: (Any) -> Unit,
                                           themed: Boolean = false):
        GridLayout(ctx) {
    private val imageChecked = R.drawable.abc_btn_check_to_on_mtrl_015
    private val imageUnchecked = R.drawable.abc_btn_check_to_on_mtrl_000

    /**
     * Holds one flag per entry, in entry order. It is public, and it is the same object passed to
     * the listener.
     */
    val checked =  ArrayList<Boolean>()
    private lateinit var checkAll: TableButton
    /**
     * True while every entry is checked, which makes the next select-all press uncheck everything.
     */
    private var isButtonChecked = true

    init {
        // An entry starts checked when its index appears in checkedIndexes. Duplicate indexes add
        // nothing, and indexes outside the list are ignored.
        list.forEachIndexed {i,_ -> checked.add(checkedIndexes.contains(i))}
        // An empty list counts as fully checked, since it contains no false.
        isButtonChecked = !checked.contains(false)
        columnCount = 1
        (ctx.scanForActivity() as BaseActivity).run activity@ {
            this@BaseDialogMultiChoiceListContentView.dialogTextView(this@activity, title, Triple(24f,
                    30f, 36f), true)
            val lv = this@BaseDialogMultiChoiceListContentView.listView {
                // The height is half the display height, with the multiplication done before the
                // integer division, so 1921 px gives 960 px.
                layoutParams = GridLayout.LayoutParams().withSize(matchParent, displaySize.y * 1/2)
                overScrollMode = View.OVER_SCROLL_NEVER
                adapter = MultiChoiceDialogAdapter(this@activity, list, themed)
                choiceMode = ListView.CHOICE_MODE_MULTIPLE
                setOnItemClickListener {_: AdapterView<*>, v:View, i:Int, _: Long ->
                    when {
                        // checkAll is assigned later in this init, but clicks arrive only after
                        // construction, so it is set by then.
                        checked[i] == false -> {
                            checked[i] = true
                            // The icon and flag switch to checked only when this click leaves no
                            // entry unchecked.
                            if (!checked.contains(false)) {
                                isButtonChecked = true
                                checkAll.setCompoundDrawablesWithIntrinsicBounds(imageChecked, 0, 0, 0)
                            }
                            v.setBackgroundColor(getColorOpaque(appTheme))
                        }
                        checked[i] == true -> {
                            checked[i] = false
                            // A single uncheck means the list is no longer full, so the next
                            // select-all press checks everything.
                            this@BaseDialogMultiChoiceListContentView.isButtonChecked = false
                            checkAll.setCompoundDrawablesWithIntrinsicBounds(imageUnchecked, 0, 0, 0)
                            v.setBackgroundColor(Color.TRANSPARENT)
                        }
                    }
                }
            }
            this@BaseDialogMultiChoiceListContentView.tableLayout {
                layoutParams = GridLayout.LayoutParams().withSize(matchParent, wrapContent)
                tableRow {
                    checkAll = tableButton(text = Strings().get(ctx, "button_select_all"),
                            click = {
                                // Toggles every entry between checked and unchecked
                                (0 until checked.size).forEach forEach@ { i ->
                                    when {
                                        // When the flag is false, every entry is checked; when it
                                        // is true, every entry is unchecked. The flag flips once,
                                        // after the loop.
                                        this@BaseDialogMultiChoiceListContentView.isButtonChecked == false -> {
                                            checked[i] = true
                                            // The safe call skips positions with no child view,
                                            // but the flag in checked still changes.
                                            lv.getChildAt(i)?.setBackgroundColor(getColorOpaque(this@activity.appTheme))
                                            checkAll.setCompoundDrawablesWithIntrinsicBounds(imageChecked, 0, 0, 0)
                                        }
                                        this@BaseDialogMultiChoiceListContentView.isButtonChecked == true -> {
                                            checked[i] = false
                                            lv.getChildAt(i)?.setBackgroundColor(Color.TRANSPARENT)
                                            checkAll.setCompoundDrawablesWithIntrinsicBounds(imageUnchecked, 0, 0, 0)
                                        }
                                    }
                                }
                                this@BaseDialogMultiChoiceListContentView.isButtonChecked = !isButtonChecked
                            },
                            applyColor = tb@ {
                                // The icon comes from the list itself: any false entry shows the
                                // unchecked image.
                                checked.contains(false).apply by@ {
                                    when {
                                        this@by -> this@tb.setCompoundDrawablesWithIntrinsicBounds(imageUnchecked, 0, 0, 0)
                                        else -> this@tb.setCompoundDrawablesWithIntrinsicBounds(imageChecked, 0, 0, 0)
                                    }
                                }
                            })
                    tableButton(text = Strings().get(ctx, "button_set"),
                            click = {
                                listener.invoke(checked)
                                dialog?.dismiss()
                            },
                            applyColor = {})
                }
            }
        }
    }

    /**
     * Builds an empty instance with no dialog, an empty title and a listener that does nothing.
     */
    constructor(ctx: Context): this(ctx, null, "", ArrayList(),
            ArrayList(),  { _-> })
}
