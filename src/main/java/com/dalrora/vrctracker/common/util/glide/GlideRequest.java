/*
 * Narrows the return type of Glide's request builder so that chained option calls keep returning
 * GlideRequest instead of the base RequestBuilder. Each override passes its arguments to the base
 * implementation, which does the work, and casts the result back. That cast holds only while the
 * base method returns an object whose runtime class is this one. Options and the model are set by
 * chained calls, each returning the builder for the next call.
 */
package com.dalrora.vrctracker.common.util.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

  /**
   * Package-private, so only classes in this package can create one; all four arguments go
   * unchanged to the base builder.
   */
  GlideRequest(final Glide glide, final RequestManager requestManager,
               final Class<TranscodeType> transcodeClass, final Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(final float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> useAnimationPool(final boolean flag) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(final boolean flag) {
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull final DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> priority(@NonNull final Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> placeholder(@DrawableRes final int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(final boolean skip) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> override(final int width, final int height) {
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> signature(@NonNull final Key signature) {
    return (GlideRequest<TranscodeType>) super.signature(signature);
  }

  @NonNull
  @Override
  public <T> GlideRequest<TranscodeType> set(@NonNull final Option<T> option,
                                             @NonNull final T value) {
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> decode(@NonNull final Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.decode(clazz);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> format(@NonNull final DecodeFormat format) {
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> downsample(@NonNull final DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  /**
   * The optional variants apply the transformation only to resource types that have one
   * registered, and skip the rest instead of failing.
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> transform(@NonNull final Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  /**
   * Once locked, the options cannot be changed on this builder; further changes need a copy from
   * clone().
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> lock() {
    return (GlideRequest<TranscodeType>) super.lock();
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> apply(@NonNull final BaseRequestOptions<?> options) {
    return (GlideRequest<TranscodeType>) super.apply(options);
  }

  /**
   * Adds to any listeners already set rather than replacing them.
   */
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> addListener(@Nullable final RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<TranscodeType> thumbnail(
      @Nullable final RequestBuilder<TranscodeType> thumbnailRequest) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  /**
   * Accepts any model Glide has a loader for; string arguments such as URLs pick the String
   * overload below at compile time.
   */
  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable final Object model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> load(@Nullable final String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

}
