/*
 * Binding code in Butter Knife's generated form. Given the fragment and its root view, it looks up
 * four TextViews by id and assigns them directly into the fragment's fields. It then gives each of
 * eight tiles a DebouncingOnClickListener that forwards to onViewClick. The findRequiredView
 * lookups throw if an id is missing or a view has the wrong type, and the error message names the
 * field or method involved.
 */
package qing.egg.spds.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qing.egg.spds.R;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(final HomeFrament target, View source) {
        // The fields are assigned directly, which is why the target's @BindView fields cannot be
        // private.
        target.tv_shishi = Utils.findRequiredViewAsType(source, R.id.tv_shishi, "field 'tv_shishi'", TextView.class);
        target.tv_xinghao = Utils.findRequiredViewAsType(source, R.id.tv_xinghao, "field 'tv_xinghao'", TextView.class);
        target.tv_chucun = Utils.findRequiredViewAsType(source, R.id.tv_chucun, "field 'tv_chucun'", TextView.class);
        target.tv_shouji = Utils.findRequiredViewAsType(source, R.id.tv_shouji, "field 'tv_shouji'", TextView.class);
        // One local variable is reused for each tile. Every listener captures target, not view, so
        // reassigning view does not change which fragment gets the click.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_anquan, "method 'onViewClick'");
        // Butter Knife's debouncing listener ignores a repeat click until it re-enables clicks on
        // the main thread, so a rapid double tap reaches onViewClick once. v is the tile that was
        // clicked, which gives onViewClick its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wangluo, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ip, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ping, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_riqi, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_danwei, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nianling, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // These eight ids match the eight cases in startPendingActivity.
        view = Utils.findRequiredView(source, R.id.ll_huilv, "method 'onViewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    /**
     * The body is empty: the fields stay assigned and the listeners stay attached after unbind.
     */
    @Override
    public void unbind() {
    }
}
