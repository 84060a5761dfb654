/*
 * Glide-backed implementation of the image loading contract. Each public method builds one Glide
 * request from the url, a disk cache strategy picked from cacheSource, and optional placeholder
 * and error drawables. It then either loads into an ImageView, applies a circle crop, or downloads
 * the raw file and sets it as a view background. That background is a nine-patch when the file
 * carries a chunk. Exceptions thrown while building a request are logged rather than passed to the
 * caller.
 */
package com.minetix.platform.chat.ui.view.image.imageloader

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.NinePatchDrawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.minetix.platform.base.log.BLog
import java.io.File
import java.io.FileInputStream

class GlideImageLoaderClient : IImageLoaderClient {
    override fun loadImage(context: Context, url: String?, imageView: ImageView, cacheSource: Boolean, placeholderResId: Int?, errorResId: Int?) {
        try {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(getDiskCacheStrategy(cacheSource))
                    .apply(requestOptions(placeholderResId, errorResId))
                    .into(imageView)
        } catch (ex: Exception) {
            BLog.printErrStackTrace("GlideImageLoaderClient", ex, "GlideImageLoaderClient err:")
        }
    }

    override fun loadCircleImage(context: Context, url: String?, imageView: ImageView, cacheSource: Boolean, placeholderResId: Int?, errorResId: Int?) {
        try {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(getDiskCacheStrategy(cacheSource))
                    .apply(requestOptions(placeholderResId, errorResId))
                    .circleCrop()
                    .into(imageView)
        } catch (ex: Exception) {
            BLog.printErrStackTrace("GlideImageLoaderClient", ex, "GlideImageLoaderClient err:")
        }
    }

    override fun loadImageNinePatchFile(context: Context, url: String?, imageView: View, cacheSource: Boolean, placeholderResId: Int?, errorResId: Int?) {
        try {
            // Downloads the unprocessed file instead of a decoded drawable, so BitmapFactory can
            // read any nine-patch chunk from the file itself. The result goes to the view
            // background, which is why any View is accepted.
            Glide.with(imageView.context)
                    .download(url)
                    .diskCacheStrategy(getDiskCacheStrategy(cacheSource))
                    .apply(requestOptions(placeholderResId, errorResId))
                    .into(object : SimpleTarget<File>() {
                        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                            try {
                                // Decode and drawable errors are caught here because they happen
                                // in the callback, outside the outer try.
                                setNinePatchDrawable(resource, imageView)
                            } catch (e: Exception) {
                                BLog.e("loadImageNinePatchFile", "parse remote image e:${e.message}")
                            }
                        }
                    })
        } catch (ex: Exception) {
            BLog.printErrStackTrace("GlideImageLoaderClient", ex, "GlideImageLoaderClient err:")
        }
    }

    private fun getDiskCacheStrategy(cacheSource: Boolean): DiskCacheStrategy {
        // false gives AUTOMATIC, letting Glide choose per source; true gives ALL, caching both the
        // original data and the transformed result.
        return if (!cacheSource) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.ALL
    }

    private fun requestOptions(placeholderResId: Int?, errorResId: Int?): RequestOptions {
        val requestOptions = RequestOptions()
        // A null id adds no placeholder or error drawable, leaving Glide's defaults for that
        // state.
        placeholderResId?.let {
            requestOptions.placeholder(it)
        }
        errorResId?.let {
            requestOptions.error(it)
        }
        return requestOptions
    }

    private fun setNinePatchDrawable(file: File?, imageView: View) {
        if (file != null) {
            // use closes the stream even when decoding throws. A null bitmap from an undecodable
            // file leaves the background unchanged.
            val bitmap = FileInputStream(file).use { BitmapFactory.decodeStream(it) }
            if (bitmap != null) {
                val chunk = bitmap.ninePatchChunk
                // Only a valid nine-patch chunk gives a stretchable background, with an empty
                // padding Rect; any other image is set as a plain bitmap.
                if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
                    imageView.background = NinePatchDrawable(imageView.context.resources,
                            bitmap, chunk, Rect(), null)
                } else {
                    imageView.background = BitmapDrawable(imageView.context.resources, bitmap)
                }
            }
        }
    }
}
