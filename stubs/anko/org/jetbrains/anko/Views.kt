// Stand-in for the parts of Anko's view DSL that the app calls (Anko is not served by any
// registry here): builders, size constants, setter properties, intents and async helpers.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.*
import org.jetbrains.anko.custom.ankoView
import java.io.Serializable
import java.util.concurrent.Executors
import java.util.concurrent.Future

const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT
const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

inline fun ViewManager.relativeLayout(init: RelativeLayout.() -> Unit): RelativeLayout = ankoView(::RelativeLayout, 0, init)
inline fun Context.relativeLayout(init: RelativeLayout.() -> Unit): RelativeLayout = RelativeLayout(this).apply(init)
inline fun Context.gridLayout(init: GridLayout.() -> Unit): GridLayout = GridLayout(this).apply(init)
inline fun ViewManager.gridLayout(init: GridLayout.() -> Unit): GridLayout = ankoView(::GridLayout, 0, init)
inline fun ViewManager.textView(init: TextView.() -> Unit): TextView = ankoView(::TextView, 0, init)
inline fun ViewManager.listView(init: ListView.() -> Unit): ListView = ankoView(::ListView, 0, init)
inline fun ViewManager.imageView(init: ImageView.() -> Unit): ImageView = ankoView(::ImageView, 0, init)
inline fun ViewManager.radioButton(init: RadioButton.() -> Unit): RadioButton = ankoView(::RadioButton, 0, init)
inline fun ViewManager.scrollView(init: ScrollView.() -> Unit): ScrollView = ankoView(::ScrollView, 0, init)
inline fun ViewManager.tableLayout(init: TableLayout.() -> Unit): TableLayout = ankoView(::TableLayout, 0, init)
inline fun ViewManager.tableRow(init: TableRow.() -> Unit): TableRow = ankoView(::TableRow, 0, init)
inline fun ViewManager.editText(init: EditText.() -> Unit): EditText = ankoView(::EditText, 0, init)
inline fun ViewManager.button(init: Button.() -> Unit): Button = ankoView(::Button, 0, init)

private fun noGetter(): Nothing = throw UnsupportedOperationException("Property does not have a getter")

var TextView.textColor: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter()
    set(v) = setTextColor(v)

var View.backgroundColor: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter()
    set(v) = setBackgroundColor(v)

var View.backgroundResource: Int
    @Deprecated("Property does not have a getter", level = DeprecationLevel.ERROR) get() = noGetter()
    set(v) = setBackgroundResource(v)

var View.backgroundDrawable: Drawable?
    get() = background
    set(v) { background = v }

fun ViewGroup.childrenSequence(): Sequence<View> = (0 until childCount).asSequence().map { getChildAt(it) }

/** Puts each pair into the intent's extras by the type of its value. */
fun fillIntentArguments(intent: Intent, params: Array<out Pair<String, Any?>>) {
    // Values other than null, Boolean, String or Serializable throw IllegalArgumentException in
    // this stub. Anko also puts Bundle, Parcelable, CharSequence and array values.
    for ((key, value) in params) when (value) {
        null -> intent.putExtra(key, null as Serializable?)
        is Boolean -> intent.putExtra(key, value)
        is String -> intent.putExtra(key, value)
        is Serializable -> intent.putExtra(key, value)
        else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
    }
}

inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    Intent(this, T::class.java).also { fillIntentArguments(it, params) }

inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
    startActivityForResult(intentFor<T>(*params), requestCode)

class AnkoAsyncContext<T>(val receiver: T)

private val asyncExecutor = Executors.newCachedThreadPool()
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs the task on a background thread; get() on the result waits for it. */
fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(this)
    // An exception from the task stays in the returned Future and is seen only through get().
    // Anko's doAsync passes it to a handler that prints the stack trace by default.
    return asyncExecutor.submit<Unit> { context.task() }
}

/** Runs f on the main thread, with the receiver the task was started on. */
fun <T> AnkoAsyncContext<T>.onComplete(f: (T?) -> Unit) {
    // This stub holds the receiver strongly, so f never gets null. Anko keeps a weak reference,
    // and f may get null there.
    if (Looper.myLooper() == Looper.getMainLooper()) f(receiver) else mainHandler.post { f(receiver) }
}
