/*
 * Full-screen image viewer that shows the picture named by the "imageUrl" intent extra in
 * iv_content and closes when iv_close is tapped. If the extra is missing, the image view stays
 * empty.
 */
package com.melravia.cunsheng.ui.order

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.melravia.cunsheng.R

import com.bumptech.glide.Glide

class LargeViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_large_view)

        intent.getStringExtra("imageUrl")?.let {
            if (it.contains("file://")) {
                findViewById<ImageView>(R.id.iv_content).let { imageView ->
                    imageView.setImageURI(Uri.parse(it))
                }
            } else {
                Glide.with(this).load(it).into(findViewById<ImageView>(R.id.iv_content))
            }
        }

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }

    }
}
