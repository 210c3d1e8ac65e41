/*
 * Holds one product shown in an ad: text fields, prices, a sale count and media items, with each
 * image or video wrapped as a MediaInfo that has an optional md5. The constructor is private, so
 * instances come only from the nested Builder. Its setters write straight into one ProductData and
 * return the builder for chaining, and build hands back that same object.
 */
package com.ixtavio.mobad.template.data;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductData {
    public String productId;
    public String productName;
    public String productDesc;
    public String brandName;
    public String clickBnText;
    public int materialType = 0;
    /**
     * Starts as an empty list rather than null, and addImage appends to it, so images keep the
     * order in which they were added.
     */
    public List<MediaInfo> imgList = new ArrayList<>();
    public MediaInfo videoUrl;
    public MediaInfo videoCoverUrl;
    public int price;
    public int promotionPrice;
    public double discountRate;
    public int saleCount;

    /**
     * Private so that the Builder is the only way to create an instance.
     */
    private ProductData() {

    }

    @Override
    public String toString() {
        return "AdProductData{" +
                ", productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", productDesc='" + productDesc + '\'' +
                ", brandName='" + brandName + '\'' +
                ", clickBnText='" + clickBnText + '\'' +
                ", productMaterialType=" + materialType +
                ", imgList=" + imgList +
                ", videoUrl=" + videoUrl +
                ", videoCoverUrl=" + videoCoverUrl +
                ", price=" + price +
                ", promotionPrice=" + promotionPrice +
                ", discountRate=" + discountRate +
                ", saleCount='" + saleCount + '\'' +
                '}';
    }

    public static class Builder {
        /**
         * The single instance that every setter writes into; build returns this object, not a
         * copy, so calling a setter after build still changes the ProductData already returned.
         */
        private ProductData productData;

        public Builder() {
            this.productData = new ProductData();
        }

        public Builder setProductId(String productId) {
            productData.productId = productId;
            return this;
        }

        public Builder setProductName(String productName) {
            productData.productName = productName;
            return this;
        }

        public Builder setProductDesc(String productDesc) {
            productData.productDesc = productDesc;
            return this;
        }

        public Builder setBrandName(String brandName) {
            productData.brandName = brandName;
            return this;
        }

        public Builder setClickBnText(String clickBnText) {
            productData.clickBnText = clickBnText;
            return this;
        }

        public Builder setMaterialType(int materialType) {
            productData.materialType = materialType;
            return this;
        }

        public Builder addImage(String imageUrl) {
            return addImage(imageUrl, null);
        }

        /**
         * A null or empty URL is skipped and nothing is added. With a null or empty md5 the
         * one-argument MediaInfo constructor is used, so addImage("a.jpg", "") appends
         * MediaInfo("a.jpg"), while a non-empty md5 goes to the two-argument form.
         */
        public Builder addImage(String imageUrl, String md5) {
            if (!TextUtils.isEmpty(imageUrl)) {
                MediaInfo video;
                if (TextUtils.isEmpty(md5)) {
                    video = new MediaInfo(imageUrl);
                } else {
                    video = new MediaInfo(imageUrl, md5);
                }
                productData.imgList.add(video);
            }
            return this;
        }

        public Builder setVideoUrl(String url) {
            return setVideoUrl(url, null);
        }

        /**
         * Uses the same empty-URL and md5 rules as addImage, but it replaces the single video
         * instead of appending; an empty URL leaves any earlier value in place rather than
         * clearing it.
         */
        public Builder setVideoUrl(String url, String md5) {
            if (!TextUtils.isEmpty(url)) {
                MediaInfo video;
                if (TextUtils.isEmpty(md5)) {
                    video = new MediaInfo(url);
                } else {
                    video = new MediaInfo(url, md5);
                }
                productData.videoUrl = video;
            }
            return this;
        }

        public Builder setVideoCoverUrl(String url) {
            return setVideoCoverUrl(url, null);
        }

        /**
         * Follows setVideoUrl: the cover is replaced only when the URL is non-empty, and an empty
         * URL keeps the previous cover.
         */
        public Builder setVideoCoverUrl(String url, String md5) {
            if (!TextUtils.isEmpty(url)) {
                MediaInfo video;
                if (TextUtils.isEmpty(md5)) {
                    video = new MediaInfo(url);
                } else {
                    video = new MediaInfo(url, md5);
                }
                productData.videoCoverUrl = video;
            }
            return this;
        }

        public Builder setPrice(int price) {
            productData.price = price;
            return this;
        }

        public Builder setPromotionPrice(int promotionPrice) {
            productData.promotionPrice = promotionPrice;
            return this;
        }

        public Builder setDiscountRate(double discountRate) {
            productData.discountRate = discountRate;
            return this;
        }

        public Builder setSaleCount(int saleCount) {
            productData.saleCount = saleCount;
            return this;
        }

        /**
         * Applies no checks, so fields never set keep their defaults: null for strings and media,
         * 0 for the numbers, and an empty image list.
         */
        public ProductData build() {
            return productData;
        }
    }
}
