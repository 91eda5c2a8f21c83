/*
 * Shows a course's table of contents as an expandable tree in a RecyclerView and turns lesson
 * clicks into playback events. The course data comes from the constructor or the "data" argument.
 * initView picks a single-level or a two-level tree adapter from the course type and wires its
 * clicks. lazyLoadData then has setRVData build the tree, expand the branch holding the current
 * movie and post that movie on the "singleVideo" LiveEventBus channel. Sections without lessons
 * are filled later: a click calls getVm().loadNewCourseDetail, and observe() puts the lessons from
 * getCourseMovieList under that node.
 */
package com.cq1080.dfedu.home.course;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.FragmentCourseDirBinding;
import com.cq1080.dfedu.home.course.adapter.CourseMultipleNodeTreeAdapter;
import com.cq1080.dfedu.home.course.adapter.CourseSingleNodeTreeAdapter;
import com.cq1080.dfedu.home.course.data.CourseDetailData;
import com.cq1080.dfedu.home.course.data.CourseDetailListItem;
import com.cq1080.dfedu.home.course.data.FirstChildNode;
import com.cq1080.dfedu.home.course.data.FirstNode;
import com.cq1080.dfedu.home.course.data.SecondNode;
import com.cq1080.dfedu.home.course.data.VideoData;
import com.cq1080.dfedu.home.course.data.VideoEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CourseDirFragment extends BaseFragment<VM, FragmentCourseDirBinding> {
    /**
     * Null when the fragment was built through the no-argument constructor without arguments;
     * lazyLoadData then shows the empty state, and initView creates no adapter.
     */
    private CourseDetailData data;
    /**
     * Only one of the two adapters is created, depending on courseType, and the other stays null,
     * so every use branches on courseType or checks for null first.
     */
    private CourseSingleNodeTreeAdapter singleAdapter;
    private CourseMultipleNodeTreeAdapter multipleAdapter;
    /**
     * Compared against courseType. Any other course type, including the empty string used for
     * missing data, matches neither constant, so no adapter is created and no tree is shown.
     */
    public final String SINGLE = "SINGLE";
    public final String MULTIPLE = "MULTIPLE";
    private String courseType;

    public CourseDirFragment() {
    }

    /**
     * The course data is kept as a field and in the arguments, which onCreate reads back when the
     * system recreates the fragment.
     */
    public CourseDirFragment(CourseDetailData data) {
        this.data = data;
        Bundle args = new Bundle();
        args.putParcelable("data", data);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates comes back through the no-argument constructor, with
        // its arguments.
        if (getArguments() != null) data = getArguments().getParcelable("data");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_dir;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void lazyLoadData() {
        // With data present, the state view switches to content before setRVData fills the list.
        // setRVData returns early without attaching anything if initView created no adapter for
        // this course type.
        if (data != null) {
            binding.state.showContent();
            setRVData(this.data);
        } else binding.state.showEmpty("null");
    }

    @Override
    public void initView() {
        super.initView();
        // A null data object or a null course type becomes "", which selects neither branch below.
        courseType = data == null || data.getCourseType() == null ? "" : data.getCourseType();
        binding.rv.setAnimation(null);
        if (SINGLE.equals(courseType)) {
            singleAdapter = new CourseSingleNodeTreeAdapter();
            singleAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Row clicks act only on FirstNode rows; lesson rows are handled by the
                // child-click listener.
                if (!(singleAdapter.getItem(position) instanceof FirstNode)) return;
                FirstNode node = (FirstNode) singleAdapter.getItem(position);

                // A section with no children has no lessons loaded yet, so the click requests them
                // with this row position, the node and the main course id (0 when null). A section
                // that already has children just toggles, and expanding it collapses the other
                // open sections.
                if (CollectionUtils.isEmpty(node.getChildNode()))
                    getVm().loadNewCourseDetail(position, node, data.getMainCourseId() == null ? 0 : data.getMainCourseId().intValue(), node.getCourseId());
                else {
                    if (node.isExpanded()) {
                        singleAdapter.collapse(position);
                    } else {
                        singleAdapter.expandAndCollapseOther(position);
                    }
                }
            });
            singleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                List<VideoData> videoList = new ArrayList<>();
                // Child clicks are expected only from SecondNode rows; the cast relies on that.
                SecondNode secondNode = (SecondNode) singleAdapter.getItem(position);

                // A lesson that is not free stops here with a toast, before any play flag changes.
                if (!secondNode.isFree()) {
                    ToastUtils.showShort("请先购买课程");
                    return;
                }
                // Sources are listed with standard definition first, then high definition. A
                // lesson with neither URL gets a toast and leaves the current play marker as it
                // was.
                if (!StringUtils.isEmpty(secondNode.getSd()))
                    videoList.add(new VideoData(secondNode.getSd(), "标清"));
                if (!StringUtils.isEmpty(secondNode.getHd()))
                    videoList.add(new VideoData(secondNode.getHd(), "高清"));
                if (videoList.size() == 0) {
                    ToastUtils.showShort("视频为空");
                    return;
                }
                // Clears the play flag on every lesson under every section, collapsed ones
                // included, so only the clicked lesson is marked afterwards.
                for (BaseNode baseNode : singleAdapter.getData()) {
                    if (baseNode instanceof FirstNode) {
                        FirstNode firstNode = (FirstNode) baseNode;
                        List<BaseNode> childNode = firstNode.getChildNode();
                        if (CollectionUtils.isEmpty(childNode)) continue;
                        for (BaseNode node : childNode) {
                            if (node instanceof SecondNode) {
                                SecondNode node2 = (SecondNode) node;
                                node2.setPlay(false);
                            }
                        }
                    }
                }
                secondNode.setPlay(true);
                // The whole range is refreshed because the row that lost its play flag can be
                // anywhere in the list.
                singleAdapter.notifyItemRangeChanged(0, singleAdapter.getData().size());
                // A missing cover becomes an empty string so the event never carries null for it.
                String picture = secondNode.getCoverPicture() == null ? "" : secondNode.getCoverPicture();
                // Playback goes through the event bus; any observer of "singleVideo" receives the
                // lesson id, name, cover, getSecond value and sources.
                LiveEventBus.get("singleVideo", VideoEvent.class)
                        .post(new VideoEvent(secondNode.getId(), secondNode.getName(), picture, secondNode.getSecond(), videoList));
            });
        } else if (MULTIPLE.equals(courseType)) {
            multipleAdapter = new CourseMultipleNodeTreeAdapter();
            // In the two-level tree a top-level section only toggles, since its sub-sections are
            // built up front. A sub-section without lessons triggers a load the same way a
            // single-course section does.
            multipleAdapter.setOnItemClickListener((adapter, view, position) -> {
                BaseNode baseNode = (BaseNode) multipleAdapter.getItem(position);
                if (baseNode instanceof FirstNode) {
                    FirstNode node = (FirstNode) baseNode;
                    if (node.isExpanded()) {
                        multipleAdapter.collapse(position);
                    } else {
                        multipleAdapter.expandAndCollapseOther(position);
                    }
                } else if (baseNode instanceof FirstChildNode) {
                    FirstChildNode node = (FirstChildNode) baseNode;

                    if (CollectionUtils.isEmpty(node.getChildNode()))
                        getVm().loadNewCourseDetail(position, node, data.getMainCourseId() == null ? 0 : data.getMainCourseId().intValue(), node.getCourseId());
                    else {
                        if (node.isExpanded()) {
                            multipleAdapter.collapse(position);
                        } else {
                            multipleAdapter.expandAndCollapseOther(position);
                        }
                    }
                }
            });
            // Same flow as the single-course child click, except that play flags are cleared three
            // levels deep: section, sub-section, lesson.
            multipleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                List<VideoData> videoList = new ArrayList<>();
                SecondNode secondNode = (SecondNode) multipleAdapter.getItem(position);

                if (!secondNode.isFree()) {
                    ToastUtils.showShort("请先购买课程");
                    return;
                }
                if (!StringUtils.isEmpty(secondNode.getSd()))
                    videoList.add(new VideoData(secondNode.getSd(), "标清"));
                if (!StringUtils.isEmpty(secondNode.getHd()))
                    videoList.add(new VideoData(secondNode.getHd(), "高清"));
                if (videoList.size() == 0) {
                    ToastUtils.showShort("视频为空");
                    return;
                }
                // Walks section, then sub-section, then lesson, so lessons in collapsed
                // sub-sections are cleared as well.
                for (BaseNode baseNode : multipleAdapter.getData()) {
                    if (baseNode instanceof FirstNode) {
                        FirstNode firstNode = (FirstNode) baseNode;
                        List<BaseNode> childNode = firstNode.getChildNode();
                        if (CollectionUtils.isEmpty(childNode)) continue;
                        for (BaseNode node : childNode) {
                            if (node instanceof FirstChildNode) {
                                FirstChildNode firstChildNode = (FirstChildNode) node;
                                List<BaseNode> node2List = firstChildNode.getChildNode();
                                if (CollectionUtils.isEmpty(node2List)) continue;
                                for (BaseNode node2 : node2List) {
                                    if (node2 instanceof SecondNode) {
                                        SecondNode secondNode2 = (SecondNode) node2;
                                        secondNode2.setPlay(false);
                                    }
                                }
                            }
                        }
                    }
                }
                secondNode.setPlay(true);
                // A full refresh, as in the single-course handler, because the previously playing
                // lesson may sit in any section.
                multipleAdapter.notifyItemRangeChanged(0, multipleAdapter.getData().size());
                String picture = secondNode.getCoverPicture() == null ? "" : secondNode.getCoverPicture();
                LiveEventBus.get("singleVideo", VideoEvent.class)
                        .post(new VideoEvent(secondNode.getId(), secondNode.getName(), picture, secondNode.getSecond(), videoList));
            });
        }
    }

    @Override
    public void observe() {
        super.observe();

        // Each event carries the loaded lessons, the node that asked for them and that node's row
        // position. An empty or null list returns before the tree changes, which leaves the node
        // childless, so a later click requests it again.
        getVm().getCourseMovieList().observe(this, e -> {
            List<CourseDetailListItem> list = e.getDataList(); //2级对应的
            BaseNode baseNode = e.getBaseNode();
            List<BaseNode> newList = new ArrayList<>();
            if (CollectionUtils.isEmpty(list)) return;
            for (CourseDetailListItem detailListItem : list) {
                // Missing id, second value and category id become 0 for each new lesson.
                int id = detailListItem.getId() == null ? 0 : detailListItem.getId();
                int second = detailListItem.getSecond() == null ? 0 : detailListItem.getSecond();
                int courseCategoryId = detailListItem.getCourseCategoryId() == null ? 0 : detailListItem.getCourseCategoryId().intValue();
                SecondNode secondNode = new SecondNode(id, second, detailListItem.getName(), detailListItem.getSd(), detailListItem.getHd(), detailListItem.getCoverPicture(), detailListItem.isFree(), detailListItem.isPlay(), courseCategoryId);

                newList.add(secondNode);
            }
            // After the children are replaced, the node is expanded, with the others collapsed, at
            // the position the event carries. The null check covers events that arrive when no
            // adapter of this type exists.
            if (SINGLE.equals(courseType)) {
                if (singleAdapter == null) return;
                singleAdapter.nodeReplaceChildData(baseNode, newList);
                if (baseNode instanceof FirstNode && CollectionUtils.isNotEmpty(((FirstNode) baseNode).getChildNode())) {
                    singleAdapter.expandAndCollapseOther(e.getNodePosition());
                }
            } else if (MULTIPLE.equals(courseType)) {
                if (multipleAdapter == null) return;
                multipleAdapter.nodeReplaceChildData(baseNode, newList);
                if (baseNode instanceof FirstChildNode && CollectionUtils.isNotEmpty(((FirstChildNode) baseNode).getChildNode())) {
                    multipleAdapter.expandAndCollapseOther(e.getNodePosition());
                }
            }
        });
    }

    /**
     * Builds the whole tree from data.getList(). It then finds the branch holding data.getMovie()
     * by id and rebuilds that branch's lessons from data.getMovies(). A null or empty list leaves
     * the RecyclerView without an adapter. Any exception thrown before setAdapter is printed and
     * swallowed, and the list stays unattached.
     */
    private void setRVData(CourseDetailData data) {
        List<CourseDetailListItem> list = data.getList();
        CourseDetailListItem movie = data.getMovie();
        List<CourseDetailListItem> movies = data.getMovies();

        if (CollectionUtils.isNotEmpty(list)) {
            try {
                if (SINGLE.equals(courseType)) {
                    // Relies on initView having created the adapter for this course type.
                    if (singleAdapter == null) return;
                    List<BaseNode> rootNodes = new ArrayList<>();
                    // Every item becomes a FirstNode with its nested items as SecondNode children;
                    // null ids, second values and category ids become 0. A section with no nested
                    // list gets an empty child list, so its first click triggers a load.
                    for (int i = 0; i < list.size(); i++) {
                        CourseDetailListItem firstItem = list.get(i);
                        List<BaseNode> childNode = new ArrayList<>();
                        List<CourseDetailListItem> secondList = firstItem.getList();
                        if (CollectionUtils.isNotEmpty(secondList)) {
                            for (int c = 0; c < secondList.size(); c++) {
                                CourseDetailListItem secondItem = secondList.get(c);
                                SecondNode secondNode = new SecondNode(secondItem.getId() == null ? 0 : secondItem.getId(), secondItem.getSecond() == null ? 0 : secondItem.getSecond(), secondItem.getName(), secondItem.getSd(), secondItem.getHd(), secondItem.getCoverPicture(), secondItem.isFree(), secondItem.isPlay(), secondItem.getCourseCategoryId() == null ? 0 : secondItem.getCourseCategoryId().intValue());
                                childNode.add(secondNode);
                            }
                        }
                        FirstNode firstNode = new FirstNode(childNode, firstItem.getName(), String.valueOf(firstItem.getNumber()), firstItem.getId());
                        rootNodes.add(firstNode);
                    }

                    //找出拆分数据
                    for (int i = 0; i < list.size(); i++) {
                        CourseDetailListItem firstItem = list.get(i);
                        if (firstItem == null) continue;
                        if (movie == null) continue;
                        int itemId = firstItem.getId() == null ? 0 : firstItem.getId();
                        // A null item id becomes 0 and a null system id -1, so two missing ids
                        // never match. For example, item id 5 with movie system id 5 selects row
                        // i, expands it and replaces its children.
                        if (itemId == (movie.getSystemId() == null ? -1 : movie.getSystemId())) {
                            BaseNode node = rootNodes.get(i);
                            if (node instanceof FirstNode) {
                                FirstNode node1 = (FirstNode) node;

                                node1.setExpanded(true);

                                List<BaseNode> list1 = new ArrayList<>();
                                //加这一类的视频
                                int second = movie.getSecond() == null ? 0 : movie.getSecond();
                                String name = movie.getName() == null ? "" : movie.getName();
                                String sd = movie.getSd() == null ? "" : movie.getSd();
                                String hd = movie.getHd() == null ? "" : movie.getHd();
                                String picture = movie.getCoverPicture() == null ? "" : movie.getCoverPicture();
                                int categoryId = movie.getCourseCategoryId() == null ? 0 : movie.getCourseCategoryId().intValue();

                                // Without a movie list the section shows only the current movie,
                                // marked free and playing. Its id falls back to the section id
                                // when the movie has none.
                                if (CollectionUtils.isEmpty(movies)) {
                                    list1.add(new SecondNode(movie.getId() == null ? itemId : movie.getId(), second, name, sd, hd, picture, true, true, categoryId));
                                } else {
                                    // Otherwise the section's children become the movies list in
                                    // its order. The entry whose id equals the movie id is forced
                                    // to free and playing; the others keep their own flags, with
                                    // null read as false. A null movie id is 0 and a null entry id
                                    // -1, so they never match. With movie id 12 and entries 11, 12
                                    // and 13, only entry 12 is marked.
                                    for (int j = 0; j < movies.size(); j++) {
                                        CourseDetailListItem secondItem = movies.get(j);
                                        //从拆分里面的视频加
                                        int movieId1 = movie.getId() == null ? 0 : movie.getId();
                                        int secondId = secondItem.getId() == null ? -1 : secondItem.getId();
                                        int second1 = secondItem.getSecond() == null ? 0 : secondItem.getSecond();
                                        String name1 = secondItem.getName() == null ? "" : secondItem.getName();
                                        String sd1 = secondItem.getSd() == null ? "" : secondItem.getSd();
                                        String hd1 = secondItem.getHd() == null ? "" : secondItem.getHd();
                                        String coverPicture = secondItem.getCoverPicture() == null ? "" : secondItem.getCoverPicture();
                                        boolean isFree = secondItem.isFree() != null && secondItem.isFree();
                                        boolean isPlay = secondItem.isPlay() != null && secondItem.isPlay();
                                        int categoryId1 = secondItem.getCourseCategoryId() == null ? 0 : secondItem.getCourseCategoryId().intValue();

                                        if (movieId1 == secondId) {
                                            isFree = true;
                                            isPlay = true;
                                        }
                                        list1.add(new SecondNode(secondId, second1, name1, sd1, hd1, coverPicture, isFree, isPlay, categoryId1));
                                    }

                                }

                                // Replaces the children built in the first pass, discarding them
                                // for this section.
                                node1.setChildNode(list1);

                                //设置视频
                                List<VideoData> videoList = new ArrayList<>();

                                if (!StringUtils.isEmpty(sd)) videoList.add(new VideoData(sd, "标清"));
                                if (!StringUtils.isEmpty(hd)) videoList.add(new VideoData(hd, "高清"));

                                // This announces the current movie on the "singleVideo" channel
                                // before the list is attached, with the video's id, as the video
                                // click handlers post on the same channel.
                                LiveEventBus.get("singleVideo", VideoEvent.class)
                                        .post(new VideoEvent(movie.getId() == null ? itemId : movie.getId(), name, picture, second, videoList));

                            }
                        }
                    }
                    // The tree is complete before setList, and getData is read only after it, so
                    // the rows scanned below include the expanded section.
                    singleAdapter.setList(rootNodes);
                    binding.rv.setAdapter(singleAdapter);

                    List<BaseNode> allNodes = singleAdapter.getData();

                    // Each playing row triggers scrollToPosition, so when several are marked the
                    // last one wins; with none marked there is no scroll.
                    for (int i = 0; i < allNodes.size(); i++) {
                        BaseNode node = allNodes.get(i);
                        if (node instanceof SecondNode) {
                            SecondNode node2 = (SecondNode) node;
                            if (node2.isPlay()) {
                                binding.rv.scrollToPosition(i);
                            }
                        }
                    }
                } else if (MULTIPLE.equals(courseType)) {
                    if (multipleAdapter == null) return;
                    List<BaseNode> rootNodes = new ArrayList<>();
                    // Each item becomes a FirstNode with id 0, each nested item a FirstChildNode
                    // that carries its own id, and each item below that a SecondNode. A
                    // FirstChildNode with nothing below it loads its lessons on first click.
                    for (int i = 0; i < list.size(); i++) {
                        CourseDetailListItem firstItem = list.get(i);
                        List<BaseNode> firstChildNode = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(firstItem.getList())) {
                            for (int j = 0; j < firstItem.getList().size(); j++) {
                                CourseDetailListItem secondItem = firstItem.getList().get(j);
                                List<BaseNode> secondChildNode = new ArrayList<>();

                                List<CourseDetailListItem> list1 = secondItem.getList();
                                if (CollectionUtils.isNotEmpty(list1)) {
                                    for (int k = 0; k < list1.size(); k++) {
                                        CourseDetailListItem thirdItem = list1.get(k);
                                        SecondNode secondNode = new SecondNode(thirdItem.getId() == null ? 0 : thirdItem.getId(), thirdItem.getSecond() == null ? 0 : thirdItem.getSecond(), thirdItem.getName(), thirdItem.getSd(), thirdItem.getHd(), thirdItem.getCoverPicture(), thirdItem.isFree(), thirdItem.isPlay(), thirdItem.getCourseCategoryId() == null ? 0 : thirdItem.getCourseCategoryId().intValue());
                                        secondChildNode.add(secondNode);
                                    }
                                }
                                int id = secondItem.getId() == null ? 0 : secondItem.getId();
                                FirstChildNode firstChildNode1 = new FirstChildNode(secondChildNode, secondItem.getName(), String.valueOf(secondItem.getNumber()), id);

                                firstChildNode.add(firstChildNode1);
                            }
                        }

                        FirstNode firstNode = new FirstNode(firstChildNode, firstItem.getName(), String.valueOf(firstItem.getNumber()), 0);

                        rootNodes.add(firstNode);
                    }

                    //找出拆分数据
                    for (int i = 0; i < list.size(); i++) {
                        CourseDetailListItem firstItem = list.get(i);
                        if (firstItem == null) continue;
                        List<CourseDetailListItem> list1 = firstItem.getList();
                        if (CollectionUtils.isEmpty(list1)) continue;
                        for (int j = 0; j < list1.size(); j++) {
                            CourseDetailListItem item = list1.get(j);
                            if (movie == null) continue;

                            int itemId = item.getId() == null ? 0 : item.getId();
                            int movieId = movie.getSystemId() == null ? -1 : movie.getSystemId();

                            if (itemId == movieId) {
                                BaseNode node = rootNodes.get(i);
                                if (node instanceof FirstNode) {
                                    FirstNode node1 = (FirstNode) node;

                                    node1.setExpanded(true);

                                    List<BaseNode> nodes = node1.getChildNode();
                                    if (CollectionUtils.isEmpty(nodes)) continue;
                                    BaseNode node2 = nodes.get(j);
                                    if (node2 instanceof FirstChildNode) {
                                        FirstChildNode firstChildNode = (FirstChildNode) node2;
                                        firstChildNode.setExpanded(true);

                                        List<BaseNode> list2 = new ArrayList<>();
                                        //加这一类的视频
                                        int second = movie.getSecond() == null ? 0 : movie.getSecond();
                                        String name = movie.getName() == null ? "" : movie.getName();
                                        String sd = movie.getSd() == null ? "" : movie.getSd();
                                        String hd = movie.getHd() == null ? "" : movie.getHd();
                                        String picture = movie.getCoverPicture() == null ? "" : movie.getCoverPicture();
                                        int categoryId = movie.getCourseCategoryId() == null ? 0 : movie.getCourseCategoryId().intValue();

                                        // Without a movie list the fallback lesson takes the
                                        // sub-section id, not the movie id, while the event below
                                        // still prefers the movie id.
                                        if (CollectionUtils.isEmpty(movies)) {
                                            list2.add(new SecondNode(itemId, second, name, sd, hd, picture, true, true, categoryId));
                                        } else {
                                            // Same replacement rule as the single-course branch:
                                            // the entry matching the movie id is forced to free
                                            // and playing, with null ids read as 0 for the movie
                                            // and -1 for entries.
                                            for (int m = 0; m < movies.size(); m++) {
                                                CourseDetailListItem secondItem = movies.get(m);
                                                //从拆分里面的视频加
                                                int movieId2 = movie.getId() == null ? 0 : movie.getId();
                                                int secondId = secondItem.getId() == null ? -1 : secondItem.getId();
                                                int second1 = secondItem.getSecond() == null ? 0 : secondItem.getSecond();
                                                String name1 = secondItem.getName() == null ? "" : secondItem.getName();
                                                String sd1 = secondItem.getSd() == null ? "" : secondItem.getSd();
                                                String hd1 = secondItem.getHd() == null ? "" : secondItem.getHd();
                                                String coverPicture = secondItem.getCoverPicture() == null ? "" : secondItem.getCoverPicture();
                                                boolean isFree = secondItem.isFree() != null && secondItem.isFree();
                                                boolean isPlay = secondItem.isPlay() != null && secondItem.isPlay();
                                                int categoryId1 = secondItem.getCourseCategoryId() == null ? 0 : secondItem.getCourseCategoryId().intValue();

                                                if (movieId2 == secondId) {
                                                    isFree = true;
                                                    isPlay = true;
                                                }

                                                list2.add(new SecondNode(secondId, second1, name1, sd1, hd1, coverPicture, isFree, isPlay, categoryId1));
                                            }
                                        }

                                        firstChildNode.setChildNode(list2);

                                        //设置视频
                                        List<VideoData> videoList = new ArrayList<>();

                                        if (!StringUtils.isEmpty(sd)) videoList.add(new VideoData(sd, "标清"));
                                        if (!StringUtils.isEmpty(hd)) videoList.add(new VideoData(hd, "高清"));

                                        // Posted for each matching sub-section, before the adapter
                                        // is attached.
                                        LiveEventBus.get("singleVideo", VideoEvent.class)
                                                .post(new VideoEvent(movie.getId() == null ? itemId : movie.getId(), name, picture, second, videoList));
                                    }
                                }
                            }
                        }
                    }
                    multipleAdapter.setList(rootNodes);
                    binding.rv.setAdapter(multipleAdapter);

                    List<BaseNode> allNodes = multipleAdapter.getData();

                    // Same scroll rule as the single-course branch: the last playing row found
                    // wins.
                    for (int i = 0; i < allNodes.size(); i++) {
                        BaseNode node = allNodes.get(i);
                        if (node instanceof SecondNode) {
                            SecondNode node2 = (SecondNode) node;
                            if (node2.isPlay()) {
                                binding.rv.scrollToPosition(i);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
