/*
 * Serves one caller-supplied list as both an item adapter and a list data source. The list is held
 * by reference, not copied. Ids, group positions and view types are fixed constants.
 */
package listadapter;

import java.util.List;

import datasource.ListDataSource;

public final class ListSource implements ItemAdapter, ListDataSource{

	public List items;

	public ListSource(List items){
		this.items = items;
	}

	public int getCount(){
		return items.size();
	}

	public Object getItem(int position){
		// Out-of-range positions return an empty string instead of throwing.
		if(position < 0 || position >= items.size()) return "";
		return items.get(position);
	}

	@Override
	public long getItemId(int position){
		return 0;
	}

	@Override
	public int getItemPosition(long groupId){
		return -1;
	}

	@Override
	public List getItems(long groupId){
		return items;
	}

	@Override
	public int getViewTypeCount(){
		return 1;
	}
}
