/*
 * Abstract binding for a row with an avatar image and a name text, keeping both as public final
 * fields and holding a PersonDetail for a subclass to bind.
 */
package com.elverel.app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverel.app.model.PersonDetail;

public abstract class CommentItemBinding extends ViewDataBinding {
public final android.widget.ImageView avatarImage;
public final android.widget.TextView nameText;
    // variables
    protected PersonDetail commentItem;

    /**
     * imageView2 is stored as avatarImage and textView as nameText, after super has received the
     * root and the local field count.
     */
    protected CommentItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView2
        , android.widget.TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = imageView2;
        this.nameText = textView;
    }
}
