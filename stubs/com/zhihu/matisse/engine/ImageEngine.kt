/*
 * Stand-in for Matisse's ImageEngine (com.zhihu.android:matisse), which no registry here serves.
 * Matisse's own grid drew its thumbnails through it; the system picker draws its own.
 */
package com.zhihu.matisse.engine

/**
 * Declares no methods, where Matisse's ImageEngine declares the thumbnail and image loaders.
 */
interface ImageEngine
