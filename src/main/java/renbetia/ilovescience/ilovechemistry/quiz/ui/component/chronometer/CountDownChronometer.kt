/*
 * Counts down from a millisecond budget in 100 ms steps. Each step shows the label followed by at
 * least two digits of whole seconds, and the same step is subtracted from the host quiz activity's
 * timeLeft. The start, stop and visibility flags feed updateRunning, which posts the first message
 * to a Handler; the handler then posts itself again every 100 ms while running. Once the remaining
 * time is found at or below zero, it fires the completion dispatch, stops itself and calls the
 * listener passed to the constructor. The host must be a QuizQuestionActivity, whose device type
 * also sets the text size.
 */
package renbetia.ilovescience.ilovechemistry.quiz.ui.component.chronometer

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Chronometer
import android.widget.RelativeLayout
import renbetia.ilovescience.ilovechemistry.common.enum_.DeviceType
import renbetia.ilovescience.ilovechemistry.common.extension.withRule
import renbetia.ilovescience.ilovechemistry.common.tools.scanForActivity
import renbetia.ilovescience.ilovechemistry.quiz.activity.QuizQuestionActivity
import org.jetbrains.anko.wrapContent

class CountDownChronometer : Chronometer {

    private val aaqCtx: QuizQuestionActivity

    private var mLabel = ""

    constructor(context: Context) : this(context, 0, "", {})

    constructor(ctx: Context, base: Long = 0, label: String, listener: () -> Unit) : super(ctx) {
        // The cast throws unless the context resolves to a QuizQuestionActivity; that activity
        // supplies the device type and timeLeft.
        aaqCtx = ctx.scanForActivity() as QuizQuestionActivity

        mBase = base
        mLabel = label

        // This call already uses up one tick, so mBase and the activity's timeLeft drop by 100
        // before anything starts.
        updateText()

        layoutParams = RelativeLayout.LayoutParams(wrapContent, wrapContent).withRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        textSize = when (aaqCtx.deviceType) {
            DeviceType.MOBILE -> 20f
            DeviceType.TABLET7 -> 26f
            DeviceType.TABLET9 -> 32f
            DeviceType.TABLET10 -> 32f
        }

        setTextColor(Color.BLACK)

        // This handler does the ticking in place of the framework's own. When time runs out,
        // stop() cancels pending TICK_WHAT messages before the listener runs.
        mHandler = object : Handler() {
            override fun handleMessage(m: Message) {
                if (mRunning) {
                    if (updateText()) {
                        dispatchChronometerTick()
                        sendMessageDelayed(Message.obtain(this, TICK_WHAT), 100)
                    } else {
                        dispatchCountdownCompleteEvent()
                        this@CountDownChronometer.stop()
                        listener()
                    }
                }
            }
        }
    }

    private val mRecycle = StringBuilder(8)
    private var onCompleteListener: Chronometer.OnChronometerTickListener? = null
    private val mHandler: Handler
    private val TICK_WHAT = 3
    private val timePadding = "0"

    /**
     * Remaining time in milliseconds, reduced by 100 per text update; it ends at -100 after the
     * final zero check.
     */
    private var mBase: Long = 0
    private var mVisible: Boolean = false
    private var mStarted: Boolean = false
    private var mRunning: Boolean = false
    private var mOnChronometerTickListener: Chronometer.OnChronometerTickListener? = null

    override fun start() {
        mStarted = true
        updateRunning()
    }

    /**
     * If the countdown is already running, updateRunning changes nothing and the pending message
     * simply continues from the new base.
     */
    fun restart(base: Long) {
        mStarted = true
        mBase = base
        updateRunning()
    }

    override fun stop() {
        mStarted = false
        updateRunning()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mVisible = false
        updateRunning()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        mVisible = visibility == View.VISIBLE
        updateRunning()
    }

    /**
     * Returns false once mBase is at or below zero, clamping it to 0 first; the text is refreshed
     * either way. With base 1500, six calls show 01 (1500 down to 1000), nine show 00 (900 down to
     * 100), then the next returns false.
     */
    @Synchronized
    private fun updateText(): Boolean {
        var canUpdate = true
        if (mBase <= 0) {
            canUpdate = false
            mBase = 0
        }
        text = formatRemainingTime(mRecycle)
        return canUpdate
    }

    /**
     * This only acts when the visible-and-started state changes. Starting with the time already
     * used up leaves mRunning false and fires no completion callback.
     */
    private fun updateRunning() {
        var running = mVisible && mStarted
        if (running != mRunning) {
            if (running) {
                if (updateText()) {
                    dispatchChronometerTick()
                    mHandler.sendMessageDelayed(Message.obtain(mHandler, TICK_WHAT), 100)

                } else {
                    mHandler.removeMessages(TICK_WHAT)
                    running = false
                }
            } else {
                mHandler.removeMessages(TICK_WHAT)
            }
            mRunning = running
        }
    }

    internal fun dispatchChronometerTick() {
        if (mOnChronometerTickListener != null) {
            mOnChronometerTickListener!!.onChronometerTick(this)
        }
    }

    internal fun dispatchCountdownCompleteEvent() {
        if (onCompleteListener != null) {
            onCompleteListener!!.onChronometerTick(this)
        }
    }

    // Each call consumes one 100 ms tick from the remaining time
    private fun formatRemainingTime(recycle: StringBuilder): String {
        val base = mBase
        // Seconds are truncated from the value before this tick's decrement, so 1999 ms shows 1
        // and 999 ms shows 0.
        val seconds = if (base >= 1000) base / 1000 else 0L

        mBase -= 100
        aaqCtx.timeLeft = aaqCtx.timeLeft?.minus(100)

        return formatRemainingTime(recycle, seconds)
    }

    private fun formatRemainingTime(recycle: StringBuilder?, seconds: Long): String {
        val buffer = recycle ?: StringBuilder(8)

        buffer.setLength(0)
        buffer.append(mLabel)
        // Single digits get a leading 0, so 7 gives 07 and 42 gives 42; 123 prints 123, because
        // the tens part is seconds / 10.
        buffer.append(if (seconds < 10) timePadding else toDigitString(seconds / 10))
        buffer.append(toDigitString(seconds % 10))
        return buffer.toString()
    }

    private fun toDigitString(digit: Long) = "" + digit
}
