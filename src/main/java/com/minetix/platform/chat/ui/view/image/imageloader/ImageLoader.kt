/*
 * Lazy singleton forwarding every image loading call to a GlideImageLoaderClient; the holder
 * object creates it on first access.
 */
package com.minetix.platform.chat.ui.view.image.imageloader

class ImageLoader private constructor(client: IImageLoaderClient) : IImageLoaderClient by client {
    private object SingleHolder {
        val instance: ImageLoader = ImageLoader(GlideImageLoaderClient())
    }

    companion object {
        val instance: ImageLoader
            get() = SingleHolder.instance
    }
}
