package com.melnotia.chixia.life.events;

import com.melnotia.chixia.life.ui.widgets.circle.model.Post;

/**
 * A post's like or comment counts changed on its detail screen; position is the post's place in
 * the list the detail screen was opened from.
 */
public class CircleChangeEvent {

    private final int position;
    private final Post post;

    public CircleChangeEvent(int position, Post post) {
        this.position = position;
        this.post = post;
    }

    public int getPosition() {
        return position;
    }

    public Post getPost() {
        return post;
    }
}
