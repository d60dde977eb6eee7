/*
 * Handles touches on one swipeable row. A touch-down first closes every open row, and a touch-up
 * either snaps this row shut or records it as open. State is shared with SwipeCardAdapter through
 * items, openScrollViews and anyOpen. Returning true consumes the event, so the scroll view does
 * not handle it.
 */
package com.garlevel.securepay.token.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;

class SwipeTouchListener implements View.OnTouchListener {
    
    final SwipeCardAdapter owner;
    final int position;
    
    SwipeTouchListener(SwipeCardAdapter o, int postn) {
        
        this.owner = o;
        this.position = postn;
        
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        
        boolean swipeTrigger = false;
        
        switch(event.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                
            	// While a closing gesture is in progress, moves are consumed so the row does not
            	// drag.
            	if(owner.anyOpen) {
            		
            		swipeTrigger = true;
            		break;
            	}
            	
            }
            break;
            
            case MotionEvent.ACTION_DOWN:
            	
            	// Only the first recorded view's scroll offset is checked to decide that rows are
            	// open.
            	if(owner.openScrollViews != null && owner.openScrollViews.size() > 0
            			&& owner.openScrollViews.get(0).getScrollX() != 0) {
            		
            		HorizontalScrollView sc = null;
                	
        	    	for(int i=0; i<owner.openScrollViews.size(); i++) {
        	    		
        	    		sc = owner.openScrollViews.get(i);
        	    		if (sc == null) continue;
        	    		
        	    		sc.smoothScrollTo(-sc.getScrollX() , 0);
        	    		
        	    	}

        	    	for(int i=0; i<owner.items.size(); i++) {
        	    		owner.items.get(i).setExpanded(false);
        	    	}
        	    	
        	    	owner.openScrollViews.clear();
        	    	
        	    	// Marks the rest of this gesture as a closing one, consumed through the next
        	    	// touch-up.
        	    	owner.anyOpen = true;
            		swipeTrigger = true;
            	}
            	
            	break;
            
            case MotionEvent.ACTION_UP: {
            	
            	// The touch-up that ends a closing gesture only resets the flag; it neither opens
            	// nor closes this row.
            	if(owner.anyOpen) {
            		
            		owner.anyOpen = false;
            		swipeTrigger = true;
            		break;
            	}
            	
                SwipeCardHolder holder = (SwipeCardHolder)v.getTag();
                int oldScrollW = holder.scrollView.getScrollX();
                int newScrollW = holder.rearView.getWidth();

                
                // Example: with a 120-pixel rear panel, a release at x = 80 snaps back to 0, while
                // a release at 120 stays open and the row is recorded.
                if (oldScrollW < newScrollW) {   // if scroll right button not visible.
                    
                    holder.scrollView.smoothScrollTo(0 , 0);
                }
                else {  
                    
                    holder.scrollView.smoothScrollTo(newScrollW , 0);
                    
                    owner.items.get(position).setExpanded(true);
                    if(owner.openScrollViews == null) {
                    	owner.openScrollViews = new ArrayList<HorizontalScrollView>();
                    }
                    
                    owner.openScrollViews.add(holder.scrollView); 
                    
                }
                
                 swipeTrigger = true;
            }
            break;
        }
        
        return swipeTrigger;
    }
}
