// Stand-in for Anko's coroutine listeners (Anko is not served by any registry here): each sets the
// platform listener and launches its handler on the main dispatcher.
package org.jetbrains.anko.sdk25.coroutines

import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.RadioGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
private fun run(context: CoroutineContext, handler: suspend CoroutineScope.() -> Unit) {
    GlobalScope.launch(context) { handler() }
}

fun View.onClick(context: CoroutineContext = Dispatchers.Main, handler: suspend CoroutineScope.(v: View?) -> Unit) =
    setOnClickListener { v -> run(context) { handler(v) } }

fun View.onLongClick(context: CoroutineContext = Dispatchers.Main, returnValue: Boolean = false,
                     handler: suspend CoroutineScope.(v: View?) -> Unit) =
    setOnLongClickListener { v -> run(context) { handler(v) }; returnValue }

fun View.onTouch(context: CoroutineContext = Dispatchers.Main, returnValue: Boolean = false,
                 handler: suspend CoroutineScope.(v: View, event: MotionEvent) -> Unit) =
    setOnTouchListener { v, event -> run(context) { handler(v, event) }; returnValue }

fun AdapterView<*>.onItemClick(context: CoroutineContext = Dispatchers.Main,
                               handler: suspend CoroutineScope.(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) -> Unit) =
    setOnItemClickListener { p0, p1, p2, p3 -> run(context) { handler(p0, p1, p2, p3) } }

fun CompoundButton.onCheckedChange(context: CoroutineContext = Dispatchers.Main,
                                   handler: suspend CoroutineScope.(buttonView: CompoundButton?, isChecked: Boolean) -> Unit) =
    setOnCheckedChangeListener { b, checked -> run(context) { handler(b, checked) } }

fun RadioGroup.onCheckedChange(context: CoroutineContext = Dispatchers.Main,
                               handler: suspend CoroutineScope.(group: RadioGroup?, checkedId: Int) -> Unit) =
    setOnCheckedChangeListener { g, id -> run(context) { handler(g, id) } }
