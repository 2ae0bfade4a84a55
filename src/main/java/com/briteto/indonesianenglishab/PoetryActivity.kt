/*
 * Lists the poetry categories in a RecyclerView through ItemAdapter. Each item pairs a title with
 * a number from 1 to 4 in list order. A single PoetryListAction of kind 0 is stored as the
 * adapter's onItemClick for every row.
 */
package com.briteto.indonesianenglishab

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.indonesian.englishlanguageke.indonesiaes.keyboardkeypad.R

import app.keyboard.PoetryListAction
import items.ItemAdapter
import model.PoetryItem

/**
 * The four poetry categories; a tap opens the category's poems (PoetryListAction 0).
 */
class PoetryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_poetry)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = "Poetry"

        // The list order here is the display order of the rows.
        val adapter = ItemAdapter(arrayListOf(
            PoetryItem("Love and Romantic Shayari", 1),
            PoetryItem("Sad Shayari", 2),
            PoetryItem("Status Shayari", 3),
            PoetryItem("Emotional Poetry", 4)))
        // One listener object is shared by all four rows.
        adapter.onItemClick = PoetryListAction(0, this)

        val list = findViewById<RecyclerView>(R.id.poetryList)
        // Without a layout manager the RecyclerView lays out no rows.
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }
}
