/*
 * Narrows the return type of Glide's RequestBuilder so chained option calls keep the GlideRequest
 * type, as in load(url).centerCrop().placeholder(id). Apart from the constructors and the
 * download-only request, the overrides add no behavior: they call the superclass method and cast
 * its result. The cast holds because the superclass returns this request or a clone of it, both of
 * this runtime class. A new RequestBuilder overload needs a matching override here to keep the
 * narrower type.
 */
package com.ralnetix.base.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Extension of {@link RequestBuilder} whose option methods return {@link GlideRequest}.
 */

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Copy constructor: takes another builder's state but a new resource class, which
     * getDownloadOnlyRequest uses to turn this request into one that yields a File.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Fresh builder bound to a Glide instance, its request manager and the context the load runs
     * in.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }


    /**
     * Adds a listener alongside those already set, whereas listener replaces them. With
     * auto-cloning on, the change lives only in the returned copy, which is why the result must be
     * used.
     */
    @CheckResult
    @NonNull
    @Override
  public GlideRequest<TranscodeType> addListener(@Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.addListener(listener);
  }

  /**
   * After this, option calls return a modified clone and leave this request unchanged, so a shared
   * base request can be reused.
   */
  @NonNull
  @Override
  public  GlideRequest<TranscodeType> autoClone() {
    return (GlideRequest<TranscodeType>) super.autoClone();
  }

  /**
   * Merges the given options in; values set here replace earlier values for the same setting.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
    return (GlideRequest<TranscodeType>) super.apply(options);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  /**
   * Optional variants skip resources the transformation cannot handle instead of failing the load.
   */
  @CheckResult
  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> optionalTransform(@NonNull  Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> optionalTransform(@NonNull  Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
  }

  /**
   * Strict variant: the load fails if the decoded resource class has no matching transformation.
   */
  @CheckResult
  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> transform(@NonNull  Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> transform(@NonNull  Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.transform(transformation);
  }

  /**
   * Applies the transformations in the given order, each working on the previous one's output.
   */
  @CheckResult
  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public GlideRequest<TranscodeType> transform(@NonNull  Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transform(transformations);
  }

  @Deprecated
  @CheckResult
  @NonNull
  @Override
  @SuppressWarnings("unchecked")
  public GlideRequest<TranscodeType> transforms(@NonNull  Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.transforms(transformations);
  }

  /**
   * Fills both target sides and crops the overflow: a 400×200 image for a 100×100 view is scaled
   * to 200×100, and 50 pixels are cut from each side.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> centerCrop() {
    return (GlideRequest<TranscodeType>) super.centerCrop();
  }

  /**
   * Fits inside the target and keeps the aspect ratio, but never enlarges smaller images.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> centerInside() {
    return (GlideRequest<TranscodeType>) super.centerInside();
  }

  /**
   * Center-crops, then masks the result to a circle.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> circleCrop() {
    return (GlideRequest<TranscodeType>) super.circleCrop();
  }

  /**
   * Independent copy of the options, so later changes to either request leave the other alone.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> decode(@NonNull  Class<?> resourceClass) {
    return (GlideRequest<TranscodeType>) super.decode(resourceClass);
  }

  /**
   * Keeps Glide from using hardware bitmaps, whose pixels software code cannot read back.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> disallowHardwareConfig() {
    return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
  }

  /**
   * Chooses whether source data, transformed output, both or neither go to the disk cache.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull  DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  /**
   * Controls how the source is subsampled toward the target size while decoding.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> downsample(@NonNull  DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  /**
   * Format and quality apply when transformed bitmaps are written to the disk cache; quality runs
   * from 0 to 100.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> encodeFormat(@NonNull  Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> encodeQuality(@IntRange(from = 0, to = 100) int quality) {
    return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
  }

  /**
   * Runs this separate request only if the main one fails, so a backup source can be tried.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(@Nullable  RequestBuilder<TranscodeType> errorBuilder) {
    return (GlideRequest<TranscodeType>) super.error(errorBuilder);
  }

  /**
   * Loads the given model with this request's own options when the main load fails.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(Object model) {
    return (GlideRequest<TranscodeType>) super.error(model);
  }

  /**
   * Shown on failure, and also for a null model when no fallback is set.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(@Nullable Drawable errorDrawable) {
    return (GlideRequest<TranscodeType>) super.error(errorDrawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.error(resourceId);
  }

  /**
   * Shown when the model is null. Without it, the error drawable and then the placeholder are
   * used.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.fallback(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.fallback(drawable);
  }

  /**
   * Fits inside the target with the aspect ratio kept, enlarging smaller images if needed.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> fitCenter() {
    return (GlideRequest<TranscodeType>) super.fitCenter();
  }

  /**
   * Time in microseconds of the frame to take from a video source.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> frame(@IntRange(from = 0) long value) {
    return (GlideRequest<TranscodeType>) super.frame(value);
  }

    /**
     * Copies this builder's state into a File-typed request, then applies the superclass's
     * download-only options, so the data is fetched into the cache rather than decoded for
     * display.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * Replaces all listeners set so far; null clears them.
     */
    @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.listener(listener);
  }

  /**
   * Freezes the options. Later changes throw unless auto-cloning is on.
   */
  @NonNull
  @Override
  public GlideRequest<TranscodeType> lock() {
    return (GlideRequest<TranscodeType>) super.lock();
  }

  /**
   * A Bitmap or Drawable that is already in memory is not written to the disk cache.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  /**
   * A string can name a URL, a file path or a URI.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @Deprecated
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  /**
   * Accepts any model type that Glide has a registered loader for.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Object model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  /**
   * When true, the load fails instead of fetching from the source if nothing is cached.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
    return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
  }

  /**
   * Scale-type variant that skips resources it cannot transform instead of failing.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCenterCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCenterInside() {
    return (GlideRequest<TranscodeType>) super.optionalCenterInside();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalCircleCrop() {
    return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> optionalFitCenter() {
    return (GlideRequest<TranscodeType>) super.optionalFitCenter();
  }

  /**
   * Square size in pixels: override(200) is the same as override(200, 200).
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> override(int size) {
    return (GlideRequest<TranscodeType>) super.override(size);
  }

  /**
   * Decodes at this pixel size instead of the target's measured size.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> format(@NonNull  DecodeFormat format) {
    return (GlideRequest<TranscodeType>) super.format(format);
  }

  /**
   * Lets source loads run on an unbounded thread pool.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
  }


  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> dontAnimate() {
    return (GlideRequest<TranscodeType>) super.dontAnimate();
  }

  /**
   * Drops all transformations, including those the target view's scale type would add.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> dontTransform() {
    return (GlideRequest<TranscodeType>) super.dontTransform();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.placeholder(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
  }

  /**
   * Orders pending loads; higher priorities start first.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  /**
   * Sets one decoder or encoder option; the value becomes part of the cache key.
   */
  @NonNull
  @CheckResult
  @Override
  public <Y> GlideRequest<TranscodeType> set(@NonNull  Option<Y> option, @NonNull Y value) {
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  /**
   * Extra cache-key part, so changed content under the same model gets loaded again.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> signature(@NonNull  Key signature) {
    return (GlideRequest<TranscodeType>) super.signature(signature);
  }

  /**
   * Scales the target size: 0.5 on a 400×300 view decodes at 200×150.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  /**
   * When true, this load neither reads nor writes the memory cache.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    return (GlideRequest<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> theme(@Nullable  Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  /**
   * Timeout in milliseconds for network fetches through the default HTTP loader.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> timeout(@IntRange(from = 0) int timeout) {
    return (GlideRequest<TranscodeType>) super.timeout(timeout);
  }

  @NonNull
  @CheckResult
  @SuppressWarnings({"rawtypes"})
  @Override
  public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
    return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
  }

  /**
   * Runs this smaller request in parallel. Its result is shown until the full load finishes.
   */
  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> thumbnail(@Nullable  RequestBuilder<TranscodeType> thumbnailRequest) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> thumbnailRequests) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
  }

  /**
   * Declared final because Java allows SafeVarargs only on methods that cannot be overridden.
   */
  @NonNull
  @CheckResult
  @SafeVarargs
  @Override
  public final GlideRequest<TranscodeType> thumbnail(@Nullable  RequestBuilder<TranscodeType>... thumbnailRequests) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
  }

  /**
   * Deprecated: the thumbnail is the same model at this fraction of full size, so 0.1 loads one
   * tenth.
   */
  @NonNull
  @CheckResult
  @Deprecated
  @Override
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

}
