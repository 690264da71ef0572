/*
 * Data binding adapters that turn XML attributes into view changes: backgrounds, press-scale
 * feedback, looping rotate and pulse animations, Glide image loads, paint flags, selection-based
 * background colors, membership labels, QMUI round-drawable colors and visibility. Data binding
 * calls an adapter again each time its bound expression changes, so an adapter may run many times
 * on the same view. The pulse adapter keeps its animator in a view tag, so later binds and the
 * attach and detach callbacks always find the newest one. The QMUI adapters need the view's
 * background to already be a QMUIRoundButtonDrawable.
 */
@file:JvmName("ViewBindingAdapters")

package app.binding.styles

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide

import adapter.CornerRadiusAdapter

import com.obtanix.cloudlabelprinting.R

import koin.GlobalKoinContext

import util.DisplayUtils

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable

import java.io.File

/**
 * 修改控件背景
 */
@BindingAdapter("bindBackgroundDrawableToView")
fun View.setViewBackground(drawableRes: Int) {
    background = context.getDrawable(drawableRes)
}

@BindingAdapter("bindClickScale")
@SuppressLint("ClickableViewAccessibility")
fun View.setClickScale(scale: Float) {
    setOnTouchListener { view, event -> handleClickScale(scale, view, event) }
}

/**
 * On press the view shrinks toward its center to scale over 200 ms, then one REVERSE repeat grows
 * it back over another 200 ms, so a scale of 0.9 dips to 90% and returns to 100% after 400 ms;
 * other actions do nothing here.
 */
private fun handleClickScale(scale: Float, view: View, event: MotionEvent): Boolean {
    when (event.action) {
        MotionEvent.ACTION_DOWN -> {
            // Stops a bounce still running from a quick earlier press, so the new one starts from
            // full size.
            view.clearAnimation()
            val scaleAnimation = ScaleAnimation(1.0f, scale, 1.0f, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 200
                repeatCount = 1
                repeatMode = Animation.REVERSE
            }
            view.startAnimation(scaleAnimation)
        }
    }
    // Leaving the touch unconsumed lets the view's own touch handling run, so its click listener
    // still fires.
    return false // 继续后续事件
}

/**
 * view旋转动画
 */
@BindingAdapter("bindRotate")
fun View.startRotate(duration: Long) {
    // Pivots at the view's center; a duration of 1000 gives one full turn per second, repeated
    // until clearAnimation.
    val rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        this.duration = duration
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()  // 匀速旋转
    }
    // Clearing first replaces a rotation from an earlier bind instead of leaving it running.
    this.clearAnimation()
    this.startAnimation(rotateAnimation)
}

/**
 * view闪烁动画
 */
@BindingAdapter("bindFlicker")
fun View.startFlicker(duration: Long) {
    // Scales between 90% and 110% over the bound duration while the view is attached. A rebind
    // cancels the animator of the bind before it.
    val previous = getTag(R.id.flickerAnimator) as ValueAnimator?
    previous?.cancel()
    // Only the first bind registers the listener; it reads the tag when each callback runs, so it
    // always drives the newest animator.
    if (previous == null) {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = (v.getTag(R.id.flickerAnimator) as ValueAnimator).start()
            override fun onViewDetachedFromWindow(v: View) = (v.getTag(R.id.flickerAnimator) as ValueAnimator).cancel()
        })
    }
    // Each pass runs 0.9 to 1.1 and the next runs back, so a duration of 500 gives one full pulse
    // per second.
    val flickerAnimation = ValueAnimator.ofFloat(0.9f, 1.1f).apply {
        this.duration = duration
        interpolator = AnticipateOvershootInterpolator()  // 动画初始和结束时有弹簧效果
        repeatCount = ValueAnimator.INFINITE  // 自动重复
        repeatMode = ValueAnimator.REVERSE  // 逆向重复动画
        addUpdateListener {
            scaleX = it.animatedValue as Float
            scaleY = it.animatedValue as Float
        }
    }
    // Stored before starting so the attach callback finds this animator.
    setTag(R.id.flickerAnimator, flickerAnimation)
    // A detached view is started later by onViewAttachedToWindow instead.
    if (isAttachedToWindow) flickerAnimation.start()   // 动画启动
}

/**
 * 渲染图片
 */
@BindingAdapter("bindSrcToImage", "bindSrcDefaultToImage", requireAll = false)
fun ImageView.loadImageUrl(url: String?, defaultImage: Drawable?) {
    // 没有url时直接显示默认图片
    if (url?.let { Glide.with(this).load(it).placeholder(defaultImage).into(this) } == null) {
        // Glide's into() returns a target, so this runs only for a null url; a null defaultImage
        // clears the view.
        setImageDrawable(defaultImage)
    }
}

@BindingAdapter("bindDrawableToImage")
fun ImageView.loadImageResource(resource: Int) {
    // Zero means no resource, so the current image stays.
    if (resource == 0) {
        return
    }
    Glide.with(this).load(resource).into(this)
}

/**
 * Shares the attribute with the Int overload; data binding picks one by the bound value's type.
 */
@BindingAdapter("bindDrawableToImage")
fun ImageView.loadImageDrawable(drawable: Drawable) {
    Glide.with(this).load(drawable).into(this)
}

@BindingAdapter("bindDrawableToImageThumb")
fun ImageView.loadImageThumb(resource: Int) {
    if (resource == 0) {
        return
    }
    // Glide decodes at a fixed 54 by 81 dp, converted with the app-wide context from Koin,
    // whatever the view's size.
    Glide.with(this).load(resource)
        // 强制大小
        .override(
            // 将dp转为px, 54, 81为尺寸, 使用全局Context
            DisplayUtils.dp2px(
                GlobalKoinContext.get()
                    .get<Context>(),
                54
            ),
            DisplayUtils.dp2px(
                GlobalKoinContext.get()
                    .get<Context>(),
                81
            )
        )
        .into(this)
}

@BindingAdapter("bindTextPaintFlags")
fun TextView.setPaintFlags(paintFlags: Int) {
    // Replaces every paint flag, so the bound value must include any flag that should stay set.
    paint.flags = paintFlags
}

@BindingAdapter("bindViewGroupBgColorBySelected")
fun ViewGroup.setBgColorBySelected(isSelected: Boolean = false) {
    // Selected gives opaque white; unselected gives white with zero alpha, so it is fully
    // transparent.
    CornerRadiusAdapter.setBgColor(
        this,
        if (isSelected) {
            "#FFFFFFFF"
        } else {
            "#00FFFFFF"
        }
    )
}

@BindingAdapter("bindViewGroupBgColorBySelected2")
fun ViewGroup.setBlueBgColorBySelected(isSelected: Boolean = false) {
    CornerRadiusAdapter.setBgColor(
        this,
        if (isSelected) {
            "#5DADFF"
        } else {
            "#00FFFFFF"
        }
    )
}

@BindingAdapter("bindVipType")
fun TextView.setVipTypeText(type: String? = null) {
    if (type.isNullOrEmpty()) {
        text = "当前为基础版,升级到尊享版"
        return
    }

    // Codes other than 0 to 3 leave the text from the previous bind.
    when (type) {
        "0" -> {
            text = "终生会员"
        }

        "1" -> {
            text = "天会员"
        }

        "2" -> {
            text = "月度会员"
        }

        "3" -> {
            text = "年度会员"
        }
    }
}

@BindingAdapter("bindLocalFileToImage")
fun ImageView.loadLocalFile(path: String?) {
    // A null or empty path is skipped, leaving the previous image in place.
    if (path.isNullOrEmpty()) {
        return
    }
    val file = File(path)
    Glide.with(this)
        .load(file)
        .into(this)
}

/**
 * The cast throws ClassCastException if the background is another drawable type; hex is a packed
 * ARGB int.
 */
@BindingAdapter("bindQMUIDrawableStrokeColor")
fun ViewGroup.setQmuiStrokeColor(hex: Int) {
    (this.background as QMUIRoundButtonDrawable).setStrokeColors(ColorStateList.valueOf(hex))
}

/**
 * Color.parseColor takes forms such as "#5DADFF" and throws IllegalArgumentException on a string
 * it cannot parse.
 */
@BindingAdapter("bindQMUIDrawableStrokeColor")
fun ViewGroup.setQmuiStrokeColorFromString(hex: String) {
    (this.background as QMUIRoundButtonDrawable).setStrokeColors(ColorStateList.valueOf(Color.parseColor(hex)))
}

@BindingAdapter("bindQMUIDrawableBgColor")
fun ViewGroup.setQmuiBgColor(hex: Int) {
    (this.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(hex))
}

@BindingAdapter("bindQMUIDrawableBgColor")
fun ViewGroup.setQmuiBgColorFromString(hex: String) {
    (this.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor(hex)))
}

@BindingAdapter("isVisible")
fun setVisible(view: View, isVisible: Boolean) {
    // INVISIBLE keeps the view's layout space, while setShown below uses GONE to release it.
    view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("isShow")
fun setShown(view: View, isShow: Boolean) {
    view.visibility = if (isShow) View.VISIBLE else View.GONE
}
