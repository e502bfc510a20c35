package com.cy.investment.app.widget

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * 五边形圆角图片: cuts the centre square of the bitmap into a pentagon (point up) whose corners
 * are rounded by [radius] px, at most 15% of the side.
 */
class PentagonaltTransform(private val radius: Float) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val size = min(toTransform.width, toTransform.height)
        val result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(Matrix().apply {
            setTranslate(-(toTransform.width - size) / 2f, -(toTransform.height - size) / 2f)
        })
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.shader = shader
            pathEffect = CornerPathEffect(min(radius, size * 0.15f))
        }
        val half = size / 2f
        val path = Path()
        for (i in 0 until 5) {
            val angle = Math.toRadians(-90.0 + 72 * i)
            val x = half + half * cos(angle).toFloat()
            val y = half + half * sin(angle).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
        Canvas(result).drawPath(path, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$radius".toByteArray(CHARSET))
    }

    override fun equals(other: Any?) = other is PentagonaltTransform && other.radius == radius

    override fun hashCode() = ID.hashCode() * 31 + radius.hashCode()

    private companion object {
        const val ID = "com.cy.investment.app.widget.PentagonaltTransform"
    }
}
