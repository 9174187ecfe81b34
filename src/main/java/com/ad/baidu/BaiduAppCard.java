/*
 * Shows one Baidu content item as a card that swaps between a three-image and a single-image
 * layout and between two bottom info rows. The constructors inflate the layout and cache every
 * child view in initViews. bindData then copies the item into the public string fields, with
 * pickImageUrls choosing the image links, and calls refreshViews to push those fields into the
 * views. Empty text or image links hide their view, and formatTime and formatCount turn raw update
 * times and play counts into the subtitle text.
 */
package com.ad.baidu;

import app.ad.resolve.StringLookup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BaiduAppCard extends RelativeLayout {

    public static final long MINUTE_SECONDS = 60;
    public static final long HOUR_SECONDS = 60 * MINUTE_SECONDS;
    public static final long DAY_SECONDS = 24 * HOUR_SECONDS;
    /**
     * Months are counted as 30 days and years as 365 days, so formatTime buckets by these fixed
     * spans rather than by calendar months.
     */
    public static final long MONTH_SECONDS = 30 * DAY_SECONDS;
    public static final long YEAR_SECONDS = 365 * DAY_SECONDS;

    // 最下方信息所需的元素
    public View infoRow;// first line
    public TextView descView;
    public TextView timeView;
    public ImageView logoView;

    // 第二种最下方信息所需的元素
    public View downloadRow;
    public TextView brandNameView;
    public TextView versionView;
    public TextView publisherView;
    public TextView privacyView;
    public TextView permissionView;

    /**
     * These strings are the state bindData fills and refreshViews reads; fields a branch of
     * bindData does not assign keep the values from the previous bind.
     */
    public String type;
    public String title;
    public TextView titleView;
    public String subtitle;
    public String author;

    // 图片
    // 不同的素材模板会对应的图片组合形式，将在以下字段保存并展示
    public View rootView;
    public ImageView firstImageView;
    public ImageView secondImageView;
    public ImageView thirdImageView;
    public ImageView singleImageView;// 单个图片
    public ImageView downloadIconView;
    /**
     * imageUrl2 and imageUrl3 are either both set from small images or both set to empty by
     * pickImageUrls, which selects the layout in refreshViews.
     */
    public String imageUrl;
    public String imageUrl2;
    public String imageUrl3;

    public BaiduAppCard(Context context) {
        this(context, null, 0);
    }

    public BaiduAppCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so views are always looked up before any bind or
     * refresh can touch them.
     */
    public BaiduAppCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }
    // 加载图片，若链接为空则隐藏
    public final void loadImage(final ImageView imageView, String url){
        if(TextUtils.isEmpty(url)){
            imageView.setVisibility(GONE);
            return ;
        }
        Glide.with(getContext()).load(url).into(imageView);
    }
    // 帮助方法: 设定文本，若文本为空则隐藏
    public final void setTextOrHide(TextView tv, String text){
        if(TextUtils.isEmpty(text)){
            tv.setVisibility(GONE);
        }else{
            tv.setVisibility(VISIBLE);
            tv.setText(text);
        }
    }
    // 刷新视图
    public final void refreshViews(){
        boolean isTypeNews = StringLookup.lookup("","").equalsIgnoreCase(type);
        boolean isTypeApp = StringLookup.lookup("","").equalsIgnoreCase(type);
        setTextOrHide(titleView,title);
        // 处理图片
        if(!TextUtils.isEmpty(imageUrl2) && !TextUtils.isEmpty(imageUrl3)){//非空关系
            firstImageView.setVisibility(View.VISIBLE);
            secondImageView.setVisibility(View.VISIBLE);
            thirdImageView.setVisibility(View.VISIBLE);
            loadImage(firstImageView,imageUrl);
            loadImage(secondImageView,imageUrl2);
            loadImage(thirdImageView,imageUrl3);
            singleImageView.setVisibility(GONE);
        }else{
            // Loading before forcing VISIBLE means an empty imageUrl is hidden and then shown
            // again as an empty single image.
            loadImage(singleImageView,imageUrl);
            singleImageView.setVisibility(View.VISIBLE);
            firstImageView.setVisibility(GONE);
            secondImageView.setVisibility(GONE);
            thirdImageView.setVisibility(GONE);
        }
        downloadIconView.setVisibility(isTypeApp ? View.VISIBLE:GONE);
        // 第一行信息
        setTextOrHide(descView,author);
        // author and subtitle were filled by bindData, for example a brand name or author and a
        // relative time or play count.
        setTextOrHide(timeView,subtitle);
    }

    // 播放次数
    public final String formatCount(int count){
        StringBuilder playCountBuilder = new StringBuilder(StringLookup.lookup("",""));
        // Negative counts are clamped to 0.
        if (count < 0) {
            playCountBuilder.append(0);
        } else if (count < 10 * 1000) {
            playCountBuilder.append(count);
        } else {
            playCountBuilder.append(count / (10 * 1000));
            int rest = count % (10 * 1000);
            // A remainder of 1 to 999, e.g. 10500, still appends the separator followed by a 0
            // digit.
            if (rest > 0) {
                playCountBuilder.append(StringLookup.lookup("",""));
                playCountBuilder.append(rest / 1000);
            }
            playCountBuilder.append(StringLookup.lookup("",""));
        }
        return playCountBuilder.toString();
    }
    // 时间格式化 创建时间(日期时间)
    public final String formatTime(String createdTime) {
        try {
            // Locale.US keeps the parse pattern independent of the device language.
            SimpleDateFormat format = new SimpleDateFormat(StringLookup.lookup("","") ,
                    Locale.US);
            Date date = format.parse(createdTime);
            if(null == date){
                return createdTime;
            }
            long time = date.getTime();
            long currentTime = System.currentTimeMillis();
            // A creation time in the future is returned as given rather than an empty string.
            if(currentTime < time){ // 当前时间小于创建时间，不做修改
                return createdTime; // 不返回空字符
            }
            // Example: 7200 seconds is not under HOUR_SECONDS but is under DAY_SECONDS, so the
            // hours branch yields 2 plus its unit text.
            long secondDifference = (currentTime - time) / 1000; // 秒数差
            if(secondDifference < MINUTE_SECONDS){ // 1分钟内
                return StringLookup.lookup("", "");
            }else if(secondDifference < HOUR_SECONDS){ // 1 小时内
                return (int)(secondDifference / MINUTE_SECONDS) + StringLookup.lookup("", "");
            }else if(secondDifference < DAY_SECONDS){ // 1 天内
                return (int)(secondDifference / HOUR_SECONDS) + StringLookup.lookup("", "");
            }else if(secondDifference < MONTH_SECONDS){ // 1 月内
                return (int)(secondDifference / DAY_SECONDS) + StringLookup.lookup("", "");
            }else if(secondDifference < YEAR_SECONDS){ // 1 年内
                // Example: 40 days is 3456000 seconds, which divided by MONTH_SECONDS (2592000)
                // gives 1.
                return (int)(secondDifference / MONTH_SECONDS) + StringLookup.lookup("", "");
            }else{ // 1 年及以上
                return (int)(secondDifference / YEAR_SECONDS) + StringLookup.lookup("", "");
            }
        } catch (Throwable e) {

        }
        // Reached when parsing or any later step throws, such as an unparseable string, so the raw
        // input is shown unchanged.
        return createdTime;
    }

    public final void initViews(Context context, AttributeSet attrs){
        // Because attachToRoot is true, inflate returns this card itself, so rootView is the card
        // and the layout's children are added to it.
        this.rootView = ((LayoutInflater) context.getSystemService(
                StringLookup.lookup("","")))
                .inflate(R.layout.appCardLayout, this, true);
        // 获取视图
        // 标题
        this.titleView = rootView.findViewById(R.id.titleView);
        // 图片
        this.firstImageView = rootView.findViewById(R.id.firstImageView);
        this.secondImageView = rootView.findViewById(R.id.secondImageView);
        this.thirdImageView = rootView.findViewById(R.id.thirdImageView);
        this.singleImageView = rootView.findViewById(R.id.singleImageView);
        this.downloadIconView = rootView.findViewById(R.id.downloadIconView);
        // 广告/日期 等信息
        this.infoRow = rootView.findViewById(R.id.infoRow);
        this.descView = rootView.findViewById(R.id.descView);
        this.timeView = rootView.findViewById(R.id.timeView);
        this.logoView = rootView.findViewById(R.id.logoView);

        // APP下载的信息
        this.downloadRow = rootView.findViewById(R.id.downloadRow);
        this.brandNameView = rootView.findViewById(R.id.brandNameView);
        this.versionView = rootView.findViewById(R.id.versionView);
        this.privacyView = rootView.findViewById(R.id.privacyView);
        this.permissionView = rootView.findViewById(R.id.permissionView);
        this.publisherView = rootView.findViewById(R.id.publisherView);
    }

    /**
     * 选择要展示的图片链接
     */
    public final void pickImageUrls(IBasicCPUData item){
        // Preference order: three or more small images, then the first large image, then the
        // thumbnail.
        List<String> imgUrls = item.getImageUrls();
        List<String> smallImgUrls = item.getSmallImageUrls();
        // A list of exactly two small images does not qualify and falls through to the large
        // images.
        if(null != smallImgUrls && smallImgUrls.size() > 2){// 取小图链接
            this.imageUrl = smallImgUrls.get(0);
            this.imageUrl2 = smallImgUrls.get(1);
            this.imageUrl3 = smallImgUrls.get(2);
        }else if(null != imgUrls && imgUrls.size() > 0){
            this.imageUrl = imgUrls.get(0);
            this.imageUrl2 = "";
            this.imageUrl3 = "";
        }else{
            this.imageUrl = item.getThumbUrl();
            this.imageUrl2 = "";
            this.imageUrl3 = "";
        }
    }

    public void bindData(final IBasicCPUData data){
        // A null item leaves every field and view as it was.
        if(null == data){
            return ;
        }
        this.type = data.getType();
        this.title = data.getTitle();
        pickImageUrls(data);
        // The three type checks in this method and refreshViews compare the stored type
        // case-insensitively against strings from StringLookup.
        boolean isApp = StringLookup.lookup("","").equalsIgnoreCase(type);
        if(isApp){
            this.author = data.getBrandName();
            if(TextUtils.isEmpty(author)){
                author = StringLookup.lookup("","");
            }
            this.subtitle = StringLookup.lookup("","");
            // Items that need an app download show the download row with brand, version,
            // publisher, privacy and permission links instead of the info row.
            infoRow.setVisibility(data.isNeedDownloadApp() ? GONE:View.VISIBLE);
            downloadRow.setVisibility(data.isNeedDownloadApp() ? View.VISIBLE:GONE);
            this.brandNameView.setText(data.getBrandName());
            this.versionView.setText(StringLookup.lookup("","" )
                    + data.getAppVersion());
            this.publisherView.setText(data.getAppPublisher());
            // The listeners capture this data object, so a later bind replaces them with ones for
            // the new item.
            this.privacyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUrl(data.getAppPrivacyUrl());
                }
            });
            this.permissionView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    openUrl(data.getAppPermissionUrl());
                }
            });
        }else {
            // Non-app items always show the info row; if the type matches none of the branches
            // below, author and subtitle are left from the previous bind.
            downloadRow.setVisibility(GONE);
            infoRow.setVisibility(View.VISIBLE);
            if(StringLookup.lookup("","").equalsIgnoreCase(type)){
                this.author = data.getAuthor();
                this.subtitle = formatTime(data.getUpdateTime());
            }else if(StringLookup.lookup("","")
                    .equalsIgnoreCase(type)){
                this.author = data.getAuthor();
                this.subtitle = formatTime(data.getUpdateTime());
            }
            else if(StringLookup.lookup("","")
                    .equalsIgnoreCase(type)){
                this.author = data.getAuthor();
                this.subtitle = formatCount(data.getPlayCounts());
            }
        }
        // Must run last so the views reflect the fields just assigned.
        refreshViews();
    }

    /**
     * Any failure, including an unparseable link or no activity to handle the intent, is caught
     * and logged instead of propagating out of the click handler.
     */
    public final void openUrl(String url) {
        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            intent.setAction(StringLookup.lookup("",""));
            getContext().startActivity(intent);
        } catch (Throwable e) {
            Log.e(StringLookup.lookup("",""),
                    StringLookup.lookup("","") + e.getMessage());
        }
    }
}
