package com.bw.ui_pay

import com.youth.banner.holder.BannerImageHolder

// Written from its caller (OpenVipPageActivity.initBanner): the VIP page's banner pictures, one drawable each,
// on the youth Banner library's image adapter.
class BannerImageAdapter(images: List<Int>) : com.youth.banner.adapter.BannerImageAdapter<Int>(images) {
    override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
        holder.imageView.setImageResource(data)
    }
}

fun getBannerImages(): List<Int> = listOf(R.drawable.vip_banner_first, R.drawable.vip_banner_second, R.drawable.vip_banner_third)
